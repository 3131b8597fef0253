/*
 * Assigns an integer to each view identifier used by this report module. Code passes these
 * integers to view lookups, and layouts refer to the same views by name. The fields are static,
 * and the private constructor blocks instantiation. Entries are sorted by name in character-code
 * order, so camel-case names such as calendarLeft come before calendar_left. The identifiers rise
 * in that same order, from 2131361945 to 2131364885.
 */
package com.dalsatec.report.relate;

public final class R$id {
    public static int bt_submit = 2131361945;
    public static int bt_sure = 2131361946;
    public static int btn_dialog_cancel = 2131361992;
    public static int btn_dialog_confirm = 2131361993;
    public static int btn_dialog_quick_submit = 2131361994;
    /**
     * calendarLeft (2131362028) and calendar_left (2131362032) are different ids, and so are
     * calendarRight and calendar_right. A lookup with one spelling does not find a view declared
     * with the other.
     */
    public static int calendarLayout = 2131362027;
    public static int calendarLeft = 2131362028;
    public static int calendarRight = 2131362029;
    public static int calendarView = 2131362030;
    public static int calendarView1 = 2131362031;
    public static int calendar_left = 2131362032;
    public static int calendar_right = 2131362033;
    /**
     * In the same way, canlendarLittltTitle (2131362038) and canlendar_littlt_title (2131362039)
     * are two separate ids.
     */
    public static int canlendarLittltTitle = 2131362038;
    public static int canlendar_littlt_title = 2131362039;
    /**
     * The four cb_check ids are consecutive, 2131362063 through 2131362066.
     */
    public static int cb_check1 = 2131362063;
    public static int cb_check2 = 2131362064;
    public static int cb_check3 = 2131362065;
    public static int cb_check4 = 2131362066;
    public static int etOther = 2131362272;
    public static int et_before_sleep_other = 2131362275;
    public static int et_day_status = 2131362277;
    public static int et_quick_content = 2131362294;
    public static int et_remark = 2131362295;
    public static int feedback_answer_message = 2131362316;
    public static int feedback_answer_send = 2131362317;
    public static int flowlayout_before_sleep = 2131362341;
    public static int flowlayout_body_status = 2131362342;
    public static int flowlayout_sleep_status = 2131362343;
    public static int im_recover_level = 2131362407;
    public static int im_tired_level = 2131362408;
    public static int ivHeader = 2131362547;
    public static int iv_ques_recover = 2131362711;
    public static int iv_ques_tired = 2131362712;
    public static int iv_recover_ruler = 2131362713;
    public static int iv_remark_breath = 2131362717;
    public static int iv_remark_heart = 2131362718;
    public static int iv_remark_turnover = 2131362719;
    public static int iv_ruler = 2131362722;
    public static int iv_sleep_moon = 2131362736;
    public static int line_chart = 2131362784;
    /**
     * ll_content, ll_content1 and ll_contentView are three ids, 2131362828 to 2131362830, so each
     * names a different view.
     */
    public static int ll_content = 2131362828;
    public static int ll_content1 = 2131362829;
    public static int ll_contentView = 2131362830;
    public static int ll_headerView = 2131362843;
    public static int ll_recover_title_level = 2131362870;
    public static int ll_report_titlebar = 2131362873;
    public static int ll_send = 2131362879;
    public static int ll_sleep_time = 2131362880;
    public static int ll_sleepstage = 2131362881;
    public static int ll_title_level = 2131362890;
    public static int ll_topView = 2131362893;
    public static int ll_week = 2131362896;
    public static int nsv_content = 2131363046;
    /**
     * options1 to options3 are consecutive, 2131363061 to 2131363063, and optionspicker follows at
     * 2131363064.
     */
    public static int options1 = 2131363061;
    public static int options2 = 2131363062;
    public static int options3 = 2131363063;
    public static int optionspicker = 2131363064;
    public static int over_scroll_view = 2131363068;
    /**
     * The rb_ ids come in runs: three for daystatus, two each for recover_level and tired_level,
     * and three for wake_status. The ids within each run are consecutive.
     */
    public static int rb_daystatus_good = 2131363152;
    public static int rb_daystatus_notbad = 2131363153;
    public static int rb_daystatus_tired = 2131363154;
    public static int rb_recover_level_same = 2131363164;
    public static int rb_recover_level_unsame = 2131363165;
    public static int rb_tired_level_same = 2131363168;
    public static int rb_tired_level_unsame = 2131363169;
    public static int rb_wake_status_bad = 2131363170;
    public static int rb_wake_status_good = 2131363171;
    public static int rb_wake_status_tired = 2131363172;
    public static int recycle = 2131363181;
    public static int recyclerView = 2131363184;
    public static int rg_recover_level = 2131363200;
    public static int rg_tired_level = 2131363202;
    public static int rg_wake_status = 2131363203;
    public static int rlItem = 2131363252;
    public static int rlNameDate = 2131363261;
    public static int rl_avg = 2131363334;
    /**
     * rl_calendarView1 (2131363349) is a different id from calendarView1 (2131362031).
     */
    public static int rl_calendarView1 = 2131363349;
    /**
     * rl_canlendar_title1 and rl_canlendar_title2 are consecutive, 2131363350 and 2131363351.
     */
    public static int rl_canlendar_title1 = 2131363350;
    public static int rl_canlendar_title2 = 2131363351;
    public static int rl_content5 = 2131363359;
    public static int rl_dt_top = 2131363379;
    public static int rl_other_status = 2131363455;
    public static int rl_report_calendar_down = 2131363493;
    public static int rl_report_calendar_up = 2131363494;
    public static int rl_score_top = 2131363508;
    public static int rl_search_empty = 2131363509;
    public static int rl_show_selector = 2131363520;
    public static int rl_sleep_score = 2131363524;
    public static int rl_sleepstage = 2131363526;
    public static int rl_time_has_arrow = 2131363539;
    public static int rl_time_tip = 2131363540;
    public static int rl_top_module = 2131363556;
    public static int sv_contentView = 2131364161;
    public static int tf_month = 2131364211;
    public static int tvContent = 2131364299;
    public static int tvDate = 2131364308;
    public static int tvName = 2131364366;
    public static int tvOther = 2131364374;
    public static int tv_before_sleep_title = 2131364491;
    public static int tv_body_status_title = 2131364492;
    public static int tv_deep_sleep = 2131364522;
    public static int tv_dialog_content = 2131364537;
    public static int tv_dialog_title = 2131364538;
    public static int tv_light_sleep = 2131364599;
    public static int tv_msg = 2131364627;
    public static int tv_other_status_title = 2131364658;
    public static int tv_recover_descri = 2131364689;
    public static int tv_recover_eval = 2131364690;
    public static int tv_recover_score = 2131364691;
    /**
     * Each tv_rest_ value id is followed by its _unit id with the next number. For breath, heart
     * rate and turnover the pairs are 2131364706/2131364707, 2131364708/2131364709 and
     * 2131364710/2131364711.
     */
    public static int tv_rest_breath = 2131364706;
    public static int tv_rest_breath_unit = 2131364707;
    public static int tv_rest_heart_rate = 2131364708;
    public static int tv_rest_heart_rate_unit = 2131364709;
    public static int tv_rest_turnover = 2131364710;
    public static int tv_rest_turnover_unit = 2131364711;
    public static int tv_select_time = 2131364725;
    /**
     * tv_sleep_eval, tv_sleep_score and tv_sleep_score_unit run consecutively from 2131364738.
     */
    public static int tv_sleep_eval = 2131364738;
    public static int tv_sleep_score = 2131364739;
    public static int tv_sleep_score_unit = 2131364740;
    public static int tv_sleep_status_title = 2131364742;
    public static int tv_sleep_tire_score = 2131364743;
    /**
     * tv_time_end sorts before tv_time_start, so its id, 2131364783, is one below that of
     * tv_time_start.
     */
    public static int tv_time_end = 2131364783;
    public static int tv_time_start = 2131364784;
    public static int tv_title = 2131364794;
    public static int tv_title_descri = 2131364798;
    public static int unhealth_l = 2131364830;
    /**
     * view and view1 are adjacent ids, 2131364850 and 2131364851.
     */
    public static int view = 2131364850;
    public static int view1 = 2131364851;
    public static int view_recover_ruler_point = 2131364883;
    public static int view_ruler_point = 2131364885;

    private R$id() {
    }
}
