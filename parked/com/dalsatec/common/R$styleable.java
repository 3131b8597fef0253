/*
 * Describes which R$attr attributes each custom view type reads. Every int[] field lists attribute
 * IDs, and each Type_attribute field gives the position of that attribute inside the Type array.
 * Index fields restart at 0 for each type, and each array keeps its IDs in rising order.
 */
package com.dalsatec.common;

public final class R$styleable {
    public static int CircularProgressView_backColor = 0;

    public static int CircularProgressView_backWidth = 1;

    public static int CircularProgressView_progColor = 2;

    public static int CircularProgressView_progFirstColor = 3;

    public static int CircularProgressView_progStartColor = 4;

    public static int CircularProgressView_progWidth = 5;

    public static int CircularProgressView_progress = 6;

    public static int CustomTheme_gifViewStyle = 0;

    public static int GifView_gif = 0;

    public static int GifView_paused = 1;

    public static int MyScrollView_maxScrollHeight = 0;

    public static int RoundRelativeLayout_round_size = 0;

    public static int ScaleView_centerColor = 0;

    public static int ScaleView_endColor = 1;

    public static int ScaleView_radiusWidth = 2;

    public static int ScaleView_ringHeight = 3;

    public static int ScaleView_ringWidth = 4;

    public static int ScaleView_startColor = 5;

    public static int ScaleView_viewBackColor = 6;

    public static int ScaleView_viewBackWidth = 7;

    public static int ScaleView_viewProgColor = 8;

    public static int ScaleView_viewProgFirstColor = 9;

    public static int ScaleView_viewProgStartColor = 10;

    public static int ScaleView_viewProgWidth = 11;

    public static int ScaleView_viewProgress = 12;

    public static int ShadowLayout_sl_cornerRadius = 0;

    public static int ShadowLayout_sl_dx = 1;

    public static int ShadowLayout_sl_dy = 2;

    public static int ShadowLayout_sl_shadowColor = 3;

    public static int ShadowLayout_sl_shadowRadius = 4;

    public static int TagFlowLayout_auto_select_effect = 0;

    public static int TagFlowLayout_gravity = 1;

    public static int TagFlowLayout_max_select = 2;

    /**
     * For example, CircularProgressView_progWidth is 5, and element 5 here is 2130969563, the
     * value of R$attr.progWidth. Reordering this array without renumbering the index fields would
     * make an index read the wrong attribute.
     */
    public static int[] CircularProgressView = new int[] { 2130968642, 2130968643, 2130969560, 2130969561, 2130969562, 2130969563, 2130969564 };

    /**
     * CustomTheme has a single entry, the gifViewStyle ID, found at CustomTheme_gifViewStyle = 0.
     */
    public static int[] CustomTheme = new int[] { 2130969122 };

    public static int[] GifView = new int[] { 2130969121, 2130969537 };

    public static int[] MyScrollView = new int[] { 2130969396 };

    public static int[] RoundRelativeLayout = new int[] { 2130969604 };

    /**
     * ScaleView has 13 entries, matching indices 0 to 12. ScaleView_viewProgress = 12 selects
     * 2130970064, which is R$attr.viewProgress.
     */
    public static int[] ScaleView = new int[] { 2130968741, 2130968977, 2130969580, 2130969598, 2130969599, 2130969790, 2130970057, 2130970058, 2130970060, 2130970061, 2130970062, 2130970063, 2130970064 };

    public static int[] ShadowLayout = new int[] { 2130969671, 2130969672, 2130969673, 2130969674, 2130969675 };

    public static int[] TagFlowLayout = new int[] { 2130968641, 2130969124, 2130969400 };

    private R$styleable() {
    }
}
