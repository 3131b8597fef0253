/*
 * Holds the integer IDs of this package's style resources as non-final static fields, and the
 * private constructor prevents instances. Names with capitals sort ahead of lowercase ones.
 */
package com.dalsatec.common;

public final class R$style {
    public static int DialogTheme = 2131951896;

    public static int TextSize_Big = 2131952130;

    public static int TextSize_Normal = 2131952131;

    public static int Widget_GifView = 2131952702;

    public static int customDialog = 2131952744;

    public static int customProgressDialog = 2131952745;

    public static int custom_dialog2 = 2131952746;

    public static int item_view_4 = 2131952777;

    public static int picker_view_scale_anim = 2131952837;

    private R$style() {
    }
}
