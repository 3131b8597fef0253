/*
 * Holds integer layout resource ids for the report screens, one static field per layout. Callers
 * pass these values to layout-loading calls such as setContentView or LayoutInflater.inflate to
 * build a view tree. The view ids then looked up inside that tree come from R$id. As in R$id, the
 * class has only a private constructor and non-final static fields read at run time.
 */
package com.dalsatec.report;

public final class R$layout {
  private R$layout() {
  }

  /**
   * layout_m_date to layout_mr_bubble_js hold 2131558677 to 2131558679, and mr_activity_report
   * holds 2131558713. The values shown skip the 33 numbers from 2131558680 to 2131558712, so no
   * field here can be reached from another by arithmetic.
   */
  public static int layout_m_date = 2131558677;
  public static int layout_mr_bubble = 2131558678;
  public static int layout_mr_bubble_js = 2131558679;
  /**
   * Because these fields are not final, they cannot be switch case labels, and changing a value
   * redirects every later inflate that reads it.
   */
  public static int mr_activity_report = 2131558713;
  public static int mr_activity_sleepcorrect = 2131558714;
  public static int mr_activity_stfeedback = 2131558715;
  public static int mr_base_activity_container = 2131558716;
  public static int mr_base_v2_alert_dialog_input = 2131558717;
  public static int mr_del_report_fragment = 2131558718;
  /**
   * Each report screen appears under two names, such as mr_fm_sleepreport at 2131558727 and
   * mr_fm_sleepreport_m at 2131558728. These are distinct layouts, and a view id must exist in
   * whichever one is inflated before a lookup can find it.
   */
  public static int mr_fm_allinforeport = 2131558719;
  public static int mr_fm_allinforeport_m = 2131558720;
  public static int mr_fm_breathreport = 2131558721;
  public static int mr_fm_breathreport_m = 2131558722;
  public static int mr_fm_heartreport = 2131558723;
  public static int mr_fm_heartreport_m = 2131558724;
  public static int mr_fm_nervoussystemreport = 2131558725;
  public static int mr_fm_nervoussystemreport_m = 2131558726;
  public static int mr_fm_sleepreport = 2131558727;
  public static int mr_fm_sleepreport_m = 2131558728;
  public static int mr_fragment_report_base = 2131558729;
  public static int mr_include_none = 2131558730;
  public static int mr_item_abnormal_status = 2131558731;
  public static int mr_item_card_status = 2131558732;
  public static int mr_item_comparebottom = 2131558733;
  public static int mr_item_comparetop = 2131558734;
  public static int mr_item_health_advice = 2131558735;
  public static int mr_item_report_pw = 2131558736;
  public static int mr_item_report_topmodule = 2131558737;
  public static int mr_item_tippie = 2131558738;
  public static int mr_item_ycbottom = 2131558739;
  public static int mr_item_yctop = 2131558740;
  public static int mr_layout_abnormal_statistics = 2131558741;
  public static int mr_layout_aver_heart = 2131558742;
  public static int mr_layout_bar_compare = 2131558743;
  public static int mr_layout_barchart_month = 2131558744;
  public static int mr_layout_chartview_month = 2131558745;
  public static int mr_layout_compare_group = 2131558746;
  public static int mr_layout_compliance_rate = 2131558747;
  public static int mr_layout_fqtime_select = 2131558748;
  public static int mr_layout_heart_index = 2131558749;
  public static int mr_layout_m_nervous_chart = 2131558750;
  public static int mr_layout_m_night_sleep_tip = 2131558751;
  public static int mr_layout_m_pw_index = 2131558752;
  public static int mr_layout_m_sleep_ds = 2131558753;
  public static int mr_layout_module_level = 2131558754;
  public static int mr_layout_module_tipname = 2131558755;
  public static int mr_layout_night_sleep_tip = 2131558756;
  public static int mr_layout_noreport = 2131558757;
  public static int mr_layout_sleep_content = 2131558758;
  public static int mr_layout_sleep_deep_shallow = 2131558759;
  public static int mr_layout_sleep_start_end = 2131558760;
  public static int mr_layout_sleep_status = 2131558761;
  public static int mr_layout_sleepcorrect = 2131558762;
  public static int mr_layout_tfb_pickerview = 2131558763;
  public static int mr_layout_yc_bar = 2131558764;
  public static int mr_middle_bar = 2131558765;
  public static int mr_range_report_fragment = 2131558766;
  public static int mr_report_dialog_choose_reason = 2131558767;
  public static int mr_report_month_text = 2131558768;
  public static int mr_report_radio_button = 2131558769;
  public static int mr_report_week_bar = 2131558770;
  public static int mr_similar_report_data_remind = 2131558771;
  public static int mr_snorn_empty = 2131558772;
  public static int mr_top_popup2 = 2131558773;
  public static int mr_view_text = 2131558774;
}
