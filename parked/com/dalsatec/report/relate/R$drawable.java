/*
 * Gives each drawable name in this report module an integer resource identifier, which code passes
 * wherever a drawable is expected. The class has only static fields and a private constructor, so
 * callers read its fields and never create an instance. Names are sorted in character-code order,
 * and the identifiers increase with them.
 */
package com.dalsatec.report.relate;

public final class R$drawable {
    public static int alert_left_icon = 2131230844;
    public static int alert_right_icon = 2131230845;
    /**
     * Names that differ only by a suffix are separate resources: bg_r2_e4e5ff and
     * bg_r2_e4e5ff_with_selector are 2131231034 and 2131231035, so swapping one name for the other
     * changes which drawable is shown.
     */
    public static int bg_bl9_br9_9ba1fb = 2131230992;
    public static int bg_oval_9398fd = 2131231007;
    public static int bg_oval_bcbffa = 2131231008;
    public static int bg_r12_faf7ff = 2131231018;
    public static int bg_r16_558ffa = 2131231022;
    public static int bg_r16_ffffff = 2131231024;
    public static int bg_r16_stoken0_5_cccccc_ffffff = 2131231026;
    public static int bg_r2_e4e5ff = 2131231034;
    public static int bg_r2_e4e5ff_with_selector = 2131231035;
    public static int bg_r4_558ffa = 2131231036;
    public static int bg_r4_9ba1fb = 2131231037;
    public static int bg_r4_9ba1fb_with_selector = 2131231038;
    public static int bg_r4_f7f7f7 = 2131231039;
    public static int bg_r4_f9f9f9 = 2131231041;
    public static int bg_r4_ffffff = 2131231042;
    public static int bg_r4_padding_t14l30b14r14_9ba1fb = 2131231044;
    public static int bg_r4_padding_t14l30b14r14_ffffff = 2131231045;
    public static int bg_r8_9ba1fb = 2131231058;
    public static int bg_r8_f7f7f7 = 2131231062;
    public static int bg_radio_bt = 2131231067;
    public static int bg_sleep_activity_item = 2131231071;
    public static int bg_tl12_rl12_ffffff = 2131231074;
    public static int bg_tl12_tr12_faf7ff = 2131231075;
    public static int bg_tl8_rl8_ffffff = 2131231079;
    public static int big_select_icon = 2131231088;
    /**
     * The three day_status entries take consecutive identifiers, 2131231113 through 2131231115.
     */
    public static int day_status_bad = 2131231113;
    public static int day_status_dakeshui = 2131231114;
    public static int day_status_good = 2131231115;
    public static int defaultheadimg = 2131231121;
    public static int mr_icon_leftn = 2131231574;
    public static int mr_icon_rightn = 2131231576;
    public static int mrr_ques_sleep_evaluate = 2131231623;
    public static int mrr_ruler_view2 = 2131231624;
    public static int mrr_sleepr_tip = 2131231625;
    public static int radio_textcolor_9ba0a8_ffffff = 2131231883;
    /**
     * The four recover_ entries are consecutive, 2131231903 to 2131231906, in alphabetical order
     * of name.
     */
    public static int recover_bad = 2131231903;
    public static int recover_good = 2131231904;
    public static int recover_great = 2131231905;
    public static int recover_not_bad = 2131231906;
    public static int report_arror_l = 2131231908;
    public static int report_arror_r = 2131231909;
    public static int report_calendar_down = 2131231913;
    public static int report_calendar_up = 2131231914;
    public static int report_next = 2131231918;
    public static int report_s_calendar_down = 2131231921;
    /**
     * report_sleep_moon and report_sleep_moon1 are two distinct drawables, 2131231923 and
     * 2131231924.
     */
    public static int report_sleep_moon = 2131231923;
    public static int report_sleep_moon1 = 2131231924;
    public static int ruler_view = 2131231940;
    public static int selector_ffffff_2c2c2c = 2131231972;
    public static int small_select_icon = 2131231995;
    public static int v3_quick_bg = 2131232458;
    /**
     * v3_quick_select and v3_quick_select_check are separate resources, one apart at 2131232459
     * and 2131232460.
     */
    public static int v3_quick_select = 2131232459;
    public static int v3_quick_select_check = 2131232460;
    public static int v3_quick_unselect = 2131232461;
    public static int v3_rest_breath_new = 2131232483;
    public static int v3_rest_empty_new = 2131232484;
    public static int v3_rest_heart_new = 2131232485;
    public static int v3_rest_turnover_new = 2131232486;
    public static int v3_selector_quick_bg = 2131232490;
    public static int v3_tag_shap = 2131232503;
    /**
     * The three wake_status entries close the list with the largest identifiers, 2131232662 to
     * 2131232664.
     */
    public static int wake_status_bad = 2131232662;
    public static int wake_status_good = 2131232663;
    public static int wake_status_tired = 2131232664;

    private R$drawable() {
    }
}
