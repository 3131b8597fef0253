/*
 * Assigns integer resource identifiers to the report module's text resources, so code can pass
 * them to string lookups by field name. The fields are static, and the private constructor blocks
 * instantiation. Names are sorted in character-code order, and the identifiers rise with them from
 * 2131886115 to 2131888767.
 */
package com.dalsatec.report.relate;

public final class R$string {
    public static int action_before_sleep = 2131886115;
    public static int add_baocun = 2131886117;
    public static int add_tianjia = 2131886119;
    /**
     * bindbed_bed_null_tip, bindbed_bed_null_tip1 and bindbed_bed_null_tip2 are three separate
     * strings at 2131886453 to 2131886455. Three bindbed_bed_tip_ entries follow them.
     */
    public static int bindbed_bed_null_tip = 2131886453;
    public static int bindbed_bed_null_tip1 = 2131886454;
    public static int bindbed_bed_null_tip2 = 2131886455;
    public static int bindbed_bed_tip_about_wifi = 2131886456;
    public static int bindbed_bed_tip_negative = 2131886457;
    public static int bindbed_bed_tip_positive = 2131886458;
    public static int body_status = 2131886476;
    public static int cancel_qvxiao = 2131886498;
    public static int confirm_queding = 2131886512;
    public static int day_status_hint = 2131886537;
    /**
     * feedback_inputmsg and feedback_inputmsg1 are two strings, 2131886689 and 2131886690.
     */
    public static int feedback_inputmsg = 2131886689;
    public static int feedback_inputmsg1 = 2131886690;
    public static int feedback_title = 2131886692;
    public static int m_wake_status = 2131886915;
    public static int m_yesterday_day_status = 2131886916;
    public static int null_tip = 2131887464;
    public static int other_before_sleep_status_hint = 2131887506;
    public static int other_status = 2131887507;
    public static int other_status_hint = 2131887508;
    public static int recover_level = 2131887815;
    public static int report_month_sleep_deep = 2131887926;
    public static int report_month_sleep_light = 2131887927;
    public static int report_month_sleeptime = 2131887928;
    public static int report_month_waketime = 2131887929;
    /**
     * The hour and minute unit strings sit together at 2131887971 to 2131887973.
     * report_unit_minute and report_unit_minute_fenzhong are distinct entries.
     */
    public static int report_unit_hour = 2131887971;
    public static int report_unit_minute = 2131887972;
    public static int report_unit_minute_fenzhong = 2131887973;
    public static int same_condition = 2131888036;
    public static int sleep_eval_tip = 2131888083;
    public static int sleep_status = 2131888092;
    public static int tired_level = 2131888404;
    public static int unsame_condition = 2131888416;
    /**
     * v3_dialog_quick_content1 to v3_dialog_quick_content4 are consecutive, 2131888474 to
     * 2131888477. The hint, submit, tip and title strings with the same prefix follow them.
     */
    public static int v3_dialog_quick_content1 = 2131888474;
    public static int v3_dialog_quick_content2 = 2131888475;
    public static int v3_dialog_quick_content3 = 2131888476;
    public static int v3_dialog_quick_content4 = 2131888477;
    public static int v3_dialog_quick_content_hint = 2131888478;
    public static int v3_dialog_quick_submit = 2131888479;
    public static int v3_dialog_quick_tip = 2131888480;
    public static int v3_dialog_quick_title = 2131888481;
    public static int v3_rate_unit = 2131888597;
    public static int v3_rest_breath = 2131888643;
    public static int v3_rest_empty_new = 2131888644;
    public static int v3_rest_heart_rate = 2131888645;
    public static int v3_rest_new_title = 2131888646;
    public static int v3_rest_turnover = 2131888647;
    public static int v3_sleep_tip_error = 2131888666;
    public static int v3_sleep_tip_other = 2131888667;
    public static int v3_sleep_tip_other_hint = 2131888668;
    /**
     * v3_sleep_tip_status0 to v3_sleep_tip_status2 are numbered from 0, at 2131888669 to
     * 2131888671, while the title entries start at 1.
     */
    public static int v3_sleep_tip_status0 = 2131888669;
    public static int v3_sleep_tip_status1 = 2131888670;
    public static int v3_sleep_tip_status2 = 2131888671;
    public static int v3_sleep_tip_title1 = 2131888672;
    public static int v3_sleep_tip_title2 = 2131888673;
    public static int v3_sr_get_empty = 2131888682;
    /**
     * The five v3_sr_select_ strings are consecutive, 2131888683 to 2131888687.
     */
    public static int v3_sr_select_bodystatus = 2131888683;
    public static int v3_sr_select_presleep_activity = 2131888684;
    public static int v3_sr_select_recover = 2131888685;
    public static int v3_sr_select_sleepquality = 2131888686;
    public static int v3_sr_select_tired = 2131888687;
    public static int v3_times_unit = 2131888693;
    public static int v4_fb_hint_write = 2131888766;
    public static int v4_fb_space = 2131888767;

    private R$string() {
    }
}
