/*
 * Holds integer identifiers for two color resources, read as static fields.
 */
package com.fennovo.module_helper;

public final class R$color {
    public static int color_f7f7f7 = 2131099904;
    public static int h_color_f6 = 2131100000;

    private R$color() {
    }
}
