/*
 * Maps each drawable resource name to its integer resource ID, one public static int field per
 * drawable, read through the class name. Names run in ASCII order and values strictly increase
 * down the list, so no two fields share a value. Every value starts with 0x7f08, which sets them
 * apart from the color IDs in R$color. The fields are not final, so they are not switch-label
 * constants and any code may reassign them.
 */
package com.dalsatec.report;

public final class R$drawable {
  /**
   * icon_mr_cto, icon_mr_qichuang and icon_mr_rushui take three consecutive values, 0x7f080254 to
   * 0x7f080256, before a gap to jsbubble at 0x7f08026d.
   */
  public static int icon_mr_cto=0x7f080254;

  public static int icon_mr_qichuang=0x7f080255;

  public static int icon_mr_rushui=0x7f080256;

  public static int jsbubble=0x7f08026d;

  /**
   * The three m_daily_ fields take consecutive values, 0x7f0802e1 to 0x7f0802e3.
   */
  public static int m_daily_icon=0x7f0802e1;

  public static int m_daily_submit_icon=0x7f0802e2;

  public static int m_daily_tip_icon=0x7f0802e3;

  /**
   * The longest unbroken run begins here: each field from mr_abnormal_null (0x7f080309) to
   * mr_top_pop (0x7f080386) is exactly one above the previous one.
   */
  public static int mr_abnormal_null=0x7f080309;

  /**
   * mr_advice_icon1 to mr_advice_icon4 take 0x7f08030a to 0x7f08030d.
   */
  public static int mr_advice_icon1=0x7f08030a;

  public static int mr_advice_icon2=0x7f08030b;

  public static int mr_advice_icon3=0x7f08030c;

  public static int mr_advice_icon4=0x7f08030d;

  public static int mr_arror_l=0x7f08030e;

  public static int mr_arror_r=0x7f08030f;

  public static int mr_back_white=0x7f080310;

  public static int mr_bg_6d74ff_a5a9ff=0x7f080311;

  public static int mr_bg_bubble_yy=0x7f080312;

  public static int mr_bg_c3d8ff_e4ecfb=0x7f080313;

  public static int mr_bg_c_7369ed=0x7f080314;

  public static int mr_bg_check_arrow=0x7f080315;

  /**
   * The eight mr_bg_circle_ fields occupy 0x7f080316 to 0x7f08031d, ordered by the text after the
   * prefix.
   */
  public static int mr_bg_circle_501bff=0x7f080316;

  public static int mr_bg_circle_646bff=0x7f080317;

  public static int mr_bg_circle_9398fd=0x7f080318;

  public static int mr_bg_circle_e9eaff=0x7f080319;

  public static int mr_bg_circle_f7af02=0x7f08031a;

  public static int mr_bg_circle_ffd879=0x7f08031b;

  public static int mr_bg_circle_ffe700=0x7f08031c;

  public static int mr_bg_circle_ffffff_l_b2acd3=0x7f08031d;

  public static int mr_bg_d4fcff_ffffff=0x7f08031e;

  public static int mr_bg_f8fffd_cdf1e1=0x7f08031f;

  public static int mr_bg_faf7fe_d4d6ff=0x7f080320;

  public static int mr_bg_faf7fe_d4ffde=0x7f080321;

  public static int mr_bg_faf7fe_ffdbdb=0x7f080322;

  public static int mr_bg_faf7fe_ffffff=0x7f080323;

  public static int mr_bg_faf7ff_e4e5ff=0x7f080324;

  public static int mr_bg_fef3f3_fcbebe=0x7f080325;

  public static int mr_bg_ffdbdb_faf7fe=0x7f080326;

  public static int mr_bg_fffffe_fdeac2=0x7f080327;

  public static int mr_bg_ffffff_ffc38e=0x7f080328;

  /**
   * mr_bg_g_more1 follows mr_bg_g_more directly, because a shorter name that is a prefix of a
   * longer one sorts first.
   */
  public static int mr_bg_g_more=0x7f080329;

  public static int mr_bg_g_more1=0x7f08032a;

  public static int mr_bg_g_slider=0x7f08032b;

  public static int mr_bg_gzr=0x7f08032c;

  public static int mr_bg_jz=0x7f08032d;

  public static int mr_bg_jzunc=0x7f08032e;

  public static int mr_bg_l16_r16_ffffff=0x7f08032f;

  public static int mr_bg_lb16_rt16_888df7=0x7f080330;

  /**
   * The mr_bg_r fields sort by characters, not numbers, in the order r12, r15, r16, r28, r3, r4,
   * r50, r6, r8, and take 0x7f080331 through 0x7f080344.
   */
  public static int mr_bg_r12_g_ffdcdc_ffffff=0x7f080331;

  public static int mr_bg_r12_tltr_faf7ff=0x7f080332;

  public static int mr_bg_r15_d4fcff_ffffff=0x7f080333;

  public static int mr_bg_r15_fcdede_ffffff=0x7f080334;

  public static int mr_bg_r16_g_e4e5ff_ffffff=0x7f080335;

  public static int mr_bg_r28_g_2f77fc_80aaf7=0x7f080336;

  public static int mr_bg_r3_9398fd=0x7f080337;

  public static int mr_bg_r4_9a89ff=0x7f080338;

  public static int mr_bg_r50_rtrb_49c68f=0x7f080339;

  public static int mr_bg_r50_rtrb_558ffa=0x7f08033a;

  public static int mr_bg_r50_rtrb_c9dcff=0x7f08033b;

  public static int mr_bg_r50_rtrb_eb5757=0x7f08033c;

  public static int mr_bg_r50_rtrb_f7af02=0x7f08033d;

  public static int mr_bg_r6_f3f3ff=0x7f08033e;

  public static int mr_bg_r8_3c88f6=0x7f08033f;

  public static int mr_bg_r8_f1f1f1=0x7f080340;

  public static int mr_bg_r8_ffffff=0x7f080341;

  public static int mr_bg_r8_solid_558ffa=0x7f080342;

  public static int mr_bg_r8_stroke_558ffa=0x7f080343;

  /**
   * This name extends mr_bg_r8_stroke_558ffa, so it comes one value after it, at 0x7f080344.
   */
  public static int mr_bg_r8_stroke_558ffa_solid_d4e3fe=0x7f080344;

  /**
   * 't' sorts after '8', so mr_bg_rt16_rb16_888df7 follows the whole mr_bg_r8 group, at
   * 0x7f080345.
   */
  public static int mr_bg_rt16_rb16_888df7=0x7f080345;

  public static int mr_bg_title=0x7f080346;

  public static int mr_bg_title1=0x7f080347;

  public static int mr_bg_unread=0x7f080348;

  public static int mr_bubble=0x7f080349;

  public static int mr_calendar_down=0x7f08034a;

  public static int mr_calendar_up=0x7f08034b;

  public static int mr_chevron_left=0x7f08034c;

  public static int mr_chevron_right=0x7f08034d;

  public static int mr_delect=0x7f08034e;

  public static int mr_empty=0x7f08034f;

  public static int mr_h_breath=0x7f080350;

  public static int mr_h_heart=0x7f080351;

  public static int mr_h_sleep=0x7f080352;

  public static int mr_h_system=0x7f080353;

  public static int mr_heart_index=0x7f080354;

  public static int mr_icon_gzr=0x7f080355;

  public static int mr_icon_leftn=0x7f080356;

  public static int mr_icon_nojz=0x7f080357;

  public static int mr_icon_rightn=0x7f080358;

  public static int mr_icon_wsleept=0x7f080359;

  public static int mr_item_down=0x7f08035a;

  public static int mr_item_next=0x7f08035b;

  public static int mr_item_up=0x7f08035c;

  public static int mr_m_all_null=0x7f08035d;

  public static int mr_m_example=0x7f08035e;

  public static int mr_m_face1=0x7f08035f;

  public static int mr_m_face2=0x7f080360;

  public static int mr_m_face3=0x7f080361;

  public static int mr_m_icon1=0x7f080362;

  public static int mr_m_icon2=0x7f080363;

  public static int mr_m_icon3=0x7f080364;

  public static int mr_m_sleep_icon1=0x7f080365;

  public static int mr_m_sleep_icon2=0x7f080366;

  public static int mr_nav_del_icon=0x7f080367;

  public static int mr_no_snore_icon=0x7f080368;

  /**
   * mr_noreport (0x7f080369) follows mr_no_snore_icon because '_' sorts before 'r'.
   */
  public static int mr_noreport=0x7f080369;

  public static int mr_postion_index=0x7f08036a;

  public static int mr_report_breath=0x7f08036b;

  public static int mr_report_day_month_change=0x7f08036c;

  public static int mr_report_day_month_change2=0x7f08036d;

  public static int mr_report_example_tag=0x7f08036e;

  public static int mr_report_flowlayout_month_shap=0x7f08036f;

  public static int mr_report_heart=0x7f080370;

  public static int mr_report_heartvar=0x7f080371;

  public static int mr_report_radiobutton_state=0x7f080372;

  public static int mr_report_selectbed_check=0x7f080373;

  public static int mr_report_selectbed_uncheck=0x7f080374;

  public static int mr_report_sleep=0x7f080375;

  public static int mr_report_sleep_moon1=0x7f080376;

  public static int mr_report_snore=0x7f080377;

  public static int mr_report_tab_month_selected=0x7f080378;

  public static int mr_report_tab_month_unselected=0x7f080379;

  public static int mr_report_to_day=0x7f08037a;

  public static int mr_report_to_month=0x7f08037b;

  public static int mr_report_write=0x7f08037c;

  public static int mr_s_calendar_down=0x7f08037d;

  public static int mr_same_data_close=0x7f08037e;

  public static int mr_share=0x7f08037f;

  public static int mr_share_right_icon=0x7f080380;

  public static int mr_sleep_index=0x7f080381;

  public static int mr_sleep_m_index=0x7f080382;

  public static int mr_sleep_slide=0x7f080383;

  public static int mr_tip_instruction=0x7f080384;

  public static int mr_tip_instruction1=0x7f080385;

  /**
   * This is the last field of the unbroken run; the next value, radio_ryb_bg, jumps to 0x7f080488.
   */
  public static int mr_top_pop=0x7f080386;

  public static int radio_ryb_bg=0x7f080488;

  public static int radio_ryb_txtc=0x7f080489;

  /**
   * report_arror_l to report_breath are consecutive, 0x7f0804a4 to 0x7f0804a8; after that the
   * report_ fields skip values, for example report_dialog_dt at 0x7f0804ab.
   */
  public static int report_arror_l=0x7f0804a4;

  public static int report_arror_r=0x7f0804a5;

  public static int report_background_btn_blue3=0x7f0804a6;

  public static int report_bg_et_input=0x7f0804a7;

  public static int report_breath=0x7f0804a8;

  public static int report_dialog_dt=0x7f0804ab;

  public static int report_heart=0x7f0804ac;

  public static int report_heartvar=0x7f0804ad;

  public static int report_pop_cancel=0x7f0804b0;

  public static int report_sleep=0x7f0804b2;

  public static int report_snore=0x7f0804b5;

  /**
   * ryb_nos sorts before ryb_s, since 'n' precedes 's', and takes the lower value, 0x7f0804c5.
   */
  public static int ryb_nos=0x7f0804c5;

  public static int ryb_s=0x7f0804c6;

  /**
   * share_day_report and share_month_report are five apart, at 0x7f0804f0 and 0x7f0804f5, so the
   * two IDs are not adjacent.
   */
  public static int share_day_report=0x7f0804f0;

  public static int share_month_report=0x7f0804f5;

  /**
   * The v4_ fields hold the highest values in this class, from 0x7f08070b up to v4_s_status4 at
   * 0x7f080761.
   */
  public static int v4_bg_nobind=0x7f08070b;

  public static int v4_h_contact=0x7f080723;

  /**
   * The four v4_h_pie_ fields run from 0x7f080726 to 0x7f080729 in letter order of their suffixes.
   */
  public static int v4_h_pie_breath=0x7f080726;

  public static int v4_h_pie_heart=0x7f080727;

  public static int v4_h_pie_nervoussystem=0x7f080728;

  public static int v4_h_pie_sleep=0x7f080729;

  /**
   * v4_h_status1 to v4_h_status4 and v4_s_status1 to v4_s_status4 each form a run of four
   * consecutive values.
   */
  public static int v4_h_status1=0x7f08072e;

  public static int v4_h_status2=0x7f08072f;

  public static int v4_h_status3=0x7f080730;

  public static int v4_h_status4=0x7f080731;

  public static int v4_home_response=0x7f08073f;

  public static int v4_phone=0x7f080758;

  public static int v4_s_status1=0x7f08075e;

  public static int v4_s_status2=0x7f08075f;

  public static int v4_s_status3=0x7f080760;

  public static int v4_s_status4=0x7f080761;

  /**
   * Private and empty, so no other class can create an instance, and the final class cannot be
   * extended; fields are only read statically.
   */
  private R$drawable() {}
}
