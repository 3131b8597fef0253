/*
 * Lists the integer IDs of the drawable resources in this package, one non-final static field
 * each, in a class that cannot be instantiated. The IDs rise from 2131231105 to 2131232665 down
 * the list.
 */
package com.dalsatec.common;

public final class R$drawable {
    public static int common_search_empty = 2131231105;

    public static int common_title_js = 2131231106;

    public static int dialog_progressbar = 2131231155;

    public static int icon_arrow_xshang = 2131231296;

    public static int icon_arrow_xxia = 2131231297;

    public static int icon_jf_empty = 2131231311;

    /**
     * The four icon_tb_ drawables share their suffixes with the four account_tb_ strings in
     * R$string.
     */
    public static int icon_tb_qsqsb = 2131231325;

    public static int icon_tb_qssj = 2131231326;

    public static int icon_tb_sfdb = 2131231327;

    public static int icon_tb_zhimeng = 2131231328;

    public static int dalsatec_logo = 2131231342;

    public static int ks_bg_red_circle2 = 2131231415;

    public static int loading_background = 2131231446;

    public static int loading_icon = 2131231447;

    public static int notice_close = 2131231700;

    public static int p_notify_icon = 2131231716;

    public static int page_finish = 2131231718;

    public static int pop_close = 2131231733;

    public static int righttop_close = 2131231928;

    public static int rt_right_arrow = 2131231938;

    public static int v3_health_changge_null = 2131232397;

    public static int v3_info_write = 2131232404;

    public static int v4_h_contact_jgs = 2131232548;

    /**
     * v4_loading_background has its own ID, separate from loading_background, so replacing one
     * drawable leaves the other as it was.
     */
    public static int v4_loading_background = 2131232581;

    public static int v4_p_notice = 2131232599;

    public static int v4_widget_pg_style = 2131232617;

    public static int white_back = 2131232665;

    private R$drawable() {
    }
}
