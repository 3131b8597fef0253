/*
 * Holds the integer IDs of the custom view attributes in this package as non-final static fields,
 * so the values are read at run time rather than inlined as constants. The private constructor
 * keeps the class from being instantiated. Fields are listed by name in character order, and their
 * IDs rise with that order. The attribute tables in R$styleable repeat these same numbers inside
 * their arrays.
 */
package com.dalsatec.common;

public final class R$attr {
    /**
     * The ID 2130968641 is element 0 of R$styleable.TagFlowLayout, which matches
     * TagFlowLayout_auto_select_effect = 0.
     */
    public static int auto_select_effect = 2130968641;

    public static int backColor = 2130968642;

    public static int backWidth = 2130968643;

    public static int centerColor = 2130968741;

    public static int endColor = 2130968977;

    public static int font10 = 2130969081;

    public static int font11 = 2130969082;

    public static int font12 = 2130969083;

    public static int font13 = 2130969084;

    public static int font14 = 2130969085;

    public static int font15 = 2130969086;

    public static int font16 = 2130969087;

    public static int font17 = 2130969088;

    public static int font18 = 2130969089;

    public static int font19 = 2130969090;

    public static int font20 = 2130969091;

    public static int font21 = 2130969092;

    public static int font22 = 2130969093;

    public static int font23 = 2130969094;

    public static int font24 = 2130969095;

    public static int font25 = 2130969096;

    public static int font28 = 2130969097;

    public static int font30 = 2130969098;

    public static int font32 = 2130969099;

    public static int font35 = 2130969100;

    /**
     * font8 and font9 follow font35 because names sort character by character, and 8 sorts after
     * 3. font_23 comes after them because the underscore sorts after digits.
     */
    public static int font8 = 2130969101;

    public static int font9 = 2130969102;

    public static int font_23 = 2130969114;

    public static int gif = 2130969121;

    public static int gifViewStyle = 2130969122;

    public static int gravity = 2130969124;

    public static int maxScrollHeight = 2130969396;

    public static int max_select = 2130969400;

    public static int paused = 2130969537;

    public static int progColor = 2130969560;

    public static int progFirstColor = 2130969561;

    public static int progStartColor = 2130969562;

    public static int progWidth = 2130969563;

    public static int progress = 2130969564;

    public static int radiusWidth = 2130969580;

    public static int ringHeight = 2130969598;

    public static int ringWidth = 2130969599;

    public static int round_size = 2130969604;

    public static int sl_cornerRadius = 2130969671;

    public static int sl_dx = 2130969672;

    public static int sl_dy = 2130969673;

    public static int sl_shadowColor = 2130969674;

    public static int sl_shadowRadius = 2130969675;

    public static int startColor = 2130969790;

    public static int viewBackColor = 2130970057;

    public static int viewBackWidth = 2130970058;

    public static int viewProgColor = 2130970060;

    public static int viewProgFirstColor = 2130970061;

    public static int viewProgStartColor = 2130970062;

    public static int viewProgWidth = 2130970063;

    public static int viewProgress = 2130970064;

    private R$attr() {
    }
}
