/*
 * Holds the integer IDs of this package's color resources as non-final static fields in a class
 * that cannot be instantiated, with IDs rising down the list.
 */
package com.dalsatec.common;

public final class R$color {
    public static int color_2c2c2c = 2131099782;

    public static int color_5271eb = 2131099799;

    public static int color_558ffa = 2131099800;

    public static int color_60000000 = 2131099804;

    public static int color_808080 = 2131099815;

    public static int color_999999 = 2131099827;

    public static int color_f1f1f1 = 2131099886;

    public static int color_ffffff = 2131099929;

    public static int ks_circle_red = 2131100008;

    public static int white = 2131100898;

    private R$color() {
    }
}
