/*
 * Maps layout names to integer resource identifiers. The four layouts mrr_activity_sleeprecord,
 * mrr_activity_sleeprecord_new, v3_activity_rest_new and v4_activity_feedbackactivity are the same
 * names that DataBinderMapperImpl registers in its lookup table.
 */
package com.dalsatec.report.relate;

public final class R$layout {
    public static int activity_dialog_layout2 = 2131558436;
    public static int alert_info = 2131558468;
    public static int mrr_activity_sleeprecord = 2131558775;
    public static int mrr_activity_sleeprecord_new = 2131558776;
    public static int report_week_bar = 2131558884;
    public static int sleep_tab_text = 2131558896;
    public static int v3_activity_rest_new = 2131559063;
    public static int v3_item_quick_check = 2131559081;
    public static int v3_quick_feedback = 2131559092;
    public static int v4_activity_feedbackactivity = 2131559097;
    public static int v4_adapter_feedbackn = 2131559099;

    private R$layout() {
    }
}
