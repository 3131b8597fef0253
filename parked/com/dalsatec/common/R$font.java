/*
 * Holds the integer IDs of the font resources in this package: nine consecutive values starting at
 * 2131296256, as non-final static fields.
 */
package com.dalsatec.common;

public final class R$font {
    public static int iconfont = 2131296256;

    public static int iconfont1 = 2131296257;

    public static int iconfont2 = 2131296258;

    public static int iconfont_sleep_diary = 2131296259;

    public static int number_regular = 2131296260;

    public static int roboto_bold = 2131296261;

    public static int roboto_light = 2131296262;

    public static int roboto_medium = 2131296263;

    public static int roboto_regular = 2131296264;

    private R$font() {
    }
}
