/*
 * Holds the integer resource identifier of one dimension, text_size_16_dp.
 */
package com.dalsatec.report.relate;

public final class R$dimen {
    public static int text_size_16_dp = 2131165992;

    private R$dimen() {
    }
}
