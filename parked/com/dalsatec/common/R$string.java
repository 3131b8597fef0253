/*
 * Holds the integer IDs of this package's string resources as non-final static fields in a class
 * that cannot be instantiated, sorted by name with rising IDs.
 */
package com.dalsatec.common;

public final class R$string {
    public static int account_tb_qsqsb = 2131886110;

    public static int account_tb_qssj = 2131886111;

    public static int account_tb_sfdb = 2131886112;

    public static int account_tb_zhimeng = 2131886114;

    public static int cj_jf_nodata = 2131886503;

    public static int common_cancel = 2131886506;

    public static int common_loading = 2131886507;

    public static int common_phone_call = 2131886508;

    public static int common_scale_time = 2131886510;

    public static int data_empty = 2131886516;

    /**
     * icon_choose_48 and icon_unchoose_48 are separate IDs, as are icon_collect and
     * icon_uncollect, so each state has its own string.
     */
    public static int icon_choose_48 = 2131886771;

    public static int icon_collect = 2131886772;

    public static int icon_next_40 = 2131886774;

    public static int icon_share = 2131886775;

    public static int icon_unchoose_48 = 2131886776;

    public static int icon_uncollect = 2131886777;

    /**
     * Every mr_icon_ entry except mr_icon_edit has a matching _text entry with the next ID. For
     * example, mr_icon_lei is 2131887117 and mr_icon_lei_text is 2131887118.
     */
    public static int mr_icon_dakeshui = 2131887114;

    public static int mr_icon_dakeshui_text = 2131887115;

    public static int mr_icon_edit = 2131887116;

    public static int mr_icon_lei = 2131887117;

    public static int mr_icon_lei_text = 2131887118;

    public static int mr_icon_qingxing = 2131887119;

    public static int mr_icon_qingxing_text = 2131887120;

    public static int mr_icon_wake_bad = 2131887121;

    public static int mr_icon_wake_bad_text = 2131887122;

    public static int mr_icon_wake_good = 2131887123;

    public static int mr_icon_wake_good_text = 2131887124;

    public static int mr_icon_wake_not_bad = 2131887125;

    public static int mr_icon_wake_not_bad_text = 2131887126;

    private R$string() {
    }
}
