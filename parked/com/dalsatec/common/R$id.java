/*
 * Holds the integer ID resources of this package as non-final static fields in a class that cannot
 * be instantiated. Names sort by character, with uppercase ahead of underscore as in ivTitle
 * before iv_item, and the IDs rise with them.
 */
package com.dalsatec.common;

public final class R$id {
    public static int bg_list = 2131361924;

    public static int cardPart1 = 2131362048;

    public static int cardPart2 = 2131362049;

    /**
     * center, left and right are ordinary ID fields, and they sit in this spot only because of the
     * name sort.
     */
    public static int center = 2131362097;

    public static int dialog_view = 2131362229;

    public static int id_ok = 2131362400;

    public static int ivSearchEmpty = 2131362579;

    public static int ivTitle = 2131362592;

    public static int iv_item = 2131362656;

    public static int left = 2131362774;

    public static int ll_cancel = 2131362822;

    public static int ll_dialog_items = 2131362838;

    public static int ll_search_empty = 2131362877;

    public static int loading_anim = 2131362913;

    public static int message = 2131362965;

    public static int progressbar = 2131363110;

    public static int recyler_bg = 2131363185;

    public static int right = 2131363206;

    public static int rlEmpty = 2131363241;

    public static int rl_item = 2131363413;

    public static int rv_list = 2131363596;

    public static int search_empty = 2131363638;

    public static int swipeRefreshLayout = 2131364164;

    public static int titlebar_middle_view = 2131364243;

    public static int tvSearchEmpty = 2131364404;

    public static int tvTitle = 2131364440;

    public static int tv_item = 2131364577;

    public static int tv_search_empty = 2131364718;

    /**
     * tv_search_empty1 to tv_search_empty3 hold the consecutive IDs 2131364719 to 2131364721,
     * directly after tv_search_empty.
     */
    public static int tv_search_empty1 = 2131364719;

    public static int tv_search_empty2 = 2131364720;

    public static int tv_search_empty3 = 2131364721;

    public static int view_bottom_line = 2131364870;

    private R$id() {
    }
}
