/*
 * Maps color names to integer resource identifiers that code reads by field name. The class
 * carries only values, and its private constructor keeps it from being instantiated.
 */
package com.dalsatec.report.relate;

public final class R$color {
    /**
     * Entries are ordered by name, and the identifiers rise in the same order, from 2131099782
     * here to 2131100898 for white.
     */
    public static int color_2c2c2c = 2131099782;
    public static int color_333333 = 2131099787;
    public static int color_558ffa = 2131099800;
    public static int color_808080 = 2131099815;
    public static int color_8d8d8d = 2131099822;
    public static int color_9398fd = 2131099824;
    public static int color_9a89ff = 2131099828;
    public static int color_9ba1fb = 2131099831;
    public static int color_9ca1fc = 2131099832;
    public static int color_acacac = 2131099841;
    public static int color_bcbffa = 2131099846;
    public static int color_c5c8fd = 2131099854;
    public static int color_faf7ff = 2131099909;
    public static int selector_808080_ffffff = 2131100676;
    public static int txtcolor7 = 2131100860;
    public static int white = 2131100898;

    private R$color() {
    }
}
