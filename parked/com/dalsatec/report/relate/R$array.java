/*
 * Holds the integer resource identifier of one string array, chinese_week_string_array.
 */
package com.dalsatec.report.relate;

public final class R$array {
    public static int chinese_week_string_array = 2130903042;

    private R$array() {
    }
}
