/*
 * Holds the integer view ids for the report screens as public static fields, one per name, so
 * other code can find views by id instead of by string. Callers read a field directly, for example
 * R$id.barchart, and pass its value to view lookups such as findViewById on an activity, a
 * fragment's view or an inflated layout. The layouts those lookups search come from R$layout.
 * Because the fields are static and not final, each read happens at run time, and every caller in
 * the process shares the same storage.
 */
package com.dalsatec.report;

/**
 * Only static members are declared, so nothing depends on an instance. A field's int value is its
 * whole meaning to a caller, and two names match only when their values are equal.
 */
public final class R$id {
  /**
   * The private constructor stops any other class from creating an instance, so the fields can
   * only be reached statically.
   */
  private R$id() {
  }

  /**
   * None of these fields is final, so Java does not treat them as compile-time constants. They
   * cannot be case labels in a switch statement, so code that branches on a clicked view's id must
   * use if and else with ==, for instance comparing view.getId() against R$id.bt_submit. Assigning
   * a new value to any field here would change every later lookup that reads it, anywhere in the
   * process.
   */
  public static int barchart = 2131361908;
  public static int base_alert_content = 2131361912;
  public static int base_alert_title = 2131361917;
  public static int bg = 2131361922;
  public static int block = 2131361927;
  /**
   * An id resolves only inside a view tree that contains a view carrying it. findViewById returns
   * null when no view in the searched tree has that id, so calling a method on the result of a
   * bt_connect lookup in a layout without that view throws NullPointerException.
   */
  public static int bt_connect = 2131361938;
  public static int bt_submit = 2131361945;
  public static int bubble_bg = 2131362023;
  public static int bubble_tv = 2131362024;
  public static int calendarLayout = 2131362027;
  /**
   * calendarLeft and calendar_left are separate fields with separate values, 2131362028 and
   * 2131362032, and the same holds for calendarRight and calendar_right. A view tagged with one is
   * not found by a lookup using the other, so callers must use the exact spelling the layout uses.
   */
  public static int calendarLeft = 2131362028;
  public static int calendarRight = 2131362029;
  public static int calendarView = 2131362030;
  public static int calendarView1 = 2131362031;
  public static int calendar_left = 2131362032;
  public static int calendar_right = 2131362033;
  /**
   * canlendarLittltTitle and canlendar_littlt_title differ only in style and map to 2131362038 and
   * 2131362039. Names must be matched letter for letter, also in string lookups through
   * Resources.getIdentifier, which returns 0 when no resource of that name and type exists.
   */
  public static int canlendarLittltTitle = 2131362038;
  public static int canlendar_littlt_title = 2131362039;
  public static int cardViewTime = 2131362051;
  public static int cardview_abnormal_null = 2131362055;
  public static int cbOpen = 2131362060;
  public static int clItem = 2131362117;
  public static int cl_day_status = 2131362124;
  public static int cl_other_status = 2131362130;
  public static int cl_show_dairy = 2131362132;
  public static int cl_sleep_activity = 2131362133;
  public static int cl_sleep_dairy_edit = 2131362134;
  public static int cl_wake_status = 2131362136;
  public static int close = 2131362144;
  public static int container = 2131362154;
  public static int content = 2131362156;
  public static int cvAbnormalStatistics = 2131362180;
  public static int daily_submit = 2131362193;
  public static int example_tag = 2131362301;
  public static int five_day = 2131362334;
  public static int fragment_calendar = 2131362347;
  public static int fragment_container = 2131362348;
  public static int group_not_me = 2131362366;
  /**
   * Where one of these ids is set on an include tag in a layout, it replaces the id of the
   * included layout's root view. A lookup must then use the include's id to reach that root, not
   * the id written inside the included file.
   */
  public static int include = 2131362426;
  public static int includeQc = 2131362440;
  public static int includeRs = 2131362444;
  public static int include_abnormal_statistics = 2131362447;
  public static int include_compare_bar = 2131362449;
  public static int include_compliance_rate = 2131362450;
  public static int include_layout__topmodule = 2131362453;
  public static int include_layout_anti_snore = 2131362454;
  public static int include_layout_breathpw = 2131362455;
  public static int include_layout_healthscore = 2131362456;
  public static int include_layout_heartchange = 2131362457;
  public static int include_layout_noreport = 2131362458;
  public static int include_layout_recovery_index = 2131362459;
  public static int include_layout_sleep_deep_shallow = 2131362460;
  public static int include_layout_sleepduring = 2131362461;
  public static int include_layout_sleepeffencient = 2131362462;
  public static int include_layout_snore = 2131362463;
  public static int include_layout_tired_index = 2131362464;
  public static int include_layout_xxggw = 2131362465;
  public static int include_layout_xxgsj = 2131362466;
  public static int include_layout_xzzzsj = 2131362467;
  public static int include_layout_yjsjxt = 2131362468;
  public static int include_sleep_start_end = 2131362469;
  public static int include_statictis = 2131362470;
  /**
   * Numbered families such as include_tip1 to include_tip5 are plain separate fields, and nothing
   * in the class groups them. Code that walks them in order needs its own array listing each
   * field.
   */
  public static int include_tip1 = 2131362471;
  public static int include_tip2 = 2131362472;
  public static int include_tip3 = 2131362473;
  public static int include_tip4 = 2131362474;
  public static int include_tip5 = 2131362475;
  public static int include_yc_bar = 2131362477;
  public static int inlude_m_night_sleep = 2131362481;
  public static int inlude_module_level = 2131362482;
  public static int isme = 2131362485;
  public static int isnotme = 2131362486;
  public static int ivClose = 2131362533;
  public static int ivEndStatus = 2131362542;
  public static int ivExample = 2131362543;
  public static int ivGzr = 2131362546;
  public static int ivHrv = 2131362549;
  public static int ivHrv2 = 2131362550;
  public static int ivHrv3 = 2131362551;
  public static int ivJs = 2131362556;
  public static int ivNoJz = 2131362560;
  public static int ivPwIndex = 2131362572;
  public static int ivQc = 2131362573;
  public static int ivRs = 2131362578;
  public static int ivStartStatus = 2131362581;
  public static int ivStatus = 2131362582;
  public static int ivWrite = 2131362598;
  public static int iv_abnormal_isopen = 2131362606;
  /**
   * iv_abnormal_null, rl_abnormal_null, tv_abnormal_null and cardview_abnormal_null share a suffix
   * but hold unrelated values: 2131362607, 2131363311, 2131364460 and 2131362055. Each view must
   * be found through its own field, and nothing can be derived from the shared part of the names.
   */
  public static int iv_abnormal_null = 2131362607;
  public static int iv_abnormal_null_anti_snore = 2131362608;
  public static int iv_abnormal_status = 2131362609;
  public static int iv_advice_icon = 2131362611;
  public static int iv_aver_heart_status = 2131362623;
  public static int iv_contanct = 2131362635;
  public static int iv_daily_tip = 2131362637;
  public static int iv_item1 = 2131362657;
  public static int iv_item_icon = 2131362658;
  public static int iv_item_index = 2131362659;
  public static int iv_item_js = 2131362660;
  public static int iv_item_next = 2131362661;
  public static int iv_item_status = 2131362662;
  public static int iv_js_explain = 2131362667;
  public static int iv_js_tip1 = 2131362668;
  public static int iv_js_tip2 = 2131362669;
  public static int iv_m_all_null = 2131362677;
  public static int iv_noon_index = 2131362686;
  public static int iv_nosnore = 2131362687;
  public static int iv_notice_icon = 2131362689;
  public static int iv_now_status = 2131362690;
  public static int iv_pw_index1 = 2131362706;
  public static int iv_pw_index2 = 2131362707;
  public static int iv_pw_index3 = 2131362708;
  public static int iv_pw_index4 = 2131362709;
  public static int iv_report_empty = 2131362720;
  public static int iv_sleep_icon1 = 2131362734;
  public static int iv_sleep_icon2 = 2131362735;
  public static int iv_to_response = 2131362751;
  public static int layoutnone = 2131362770;
  /**
   * Short names such as left, line, right, title, content, close and view can be attached to views
   * in many layouts. When more than one view in a searched tree has the same id, findViewById
   * returns whichever one its traversal reaches first, so searching from the nearest enclosing
   * view returns the intended one.
   */
  public static int left = 2131362774;
  public static int line = 2131362780;
  public static int linechart = 2131362787;
  public static int llSleepStage = 2131362807;
  public static int llTime = 2131362808;
  public static int llTimeSb = 2131362809;
  public static int ll_abnormal = 2131362813;
  public static int ll_abnormal_module = 2131362814;
  public static int ll_bar = 2131362818;
  public static int ll_chart_module = 2131362823;
  public static int ll_chooser = 2131362824;
  public static int ll_compare_barbottom = 2131362826;
  public static int ll_compare_bartop = 2131362827;
  public static int ll_contentView = 2131362830;
  public static int ll_fixedView = 2131362842;
  public static int ll_headerView = 2131362843;
  public static int ll_item1 = 2131362851;
  public static int ll_module = 2131362855;
  public static int ll_pw_index = 2131362866;
  public static int ll_pw_text = 2131362867;
  public static int ll_report_title = 2131362872;
  public static int ll_report_titlebar = 2131362873;
  public static int ll_sleepstage = 2131362881;
  public static int ll_statistics = 2131362884;
  public static int ll_suggest = 2131362887;
  public static int ll_tip = 2131362889;
  public static int ll_top = 2131362892;
  public static int ll_topView = 2131362893;
  public static int ll_wakeup_sleep = 2131362894;
  public static int ll_week = 2131362896;
  public static int ll_yc_barbottom = 2131362903;
  public static int ll_yc_bartop = 2131362904;
  public static int ll_zbyc = 2131362905;
  public static int mr_who_tip = 2131362982;
  public static int nProgressView = 2131363010;
  public static int nifty_slider = 2131363029;
  public static int no_report_other_ll = 2131363033;
  public static int no_report_other_reason = 2131363034;
  public static int npie = 2131363044;
  public static int nsv = 2131363045;
  public static int null_title = 2131363048;
  public static int null_title2 = 2131363049;
  public static int options1 = 2131363061;
  public static int options2 = 2131363062;
  public static int options3 = 2131363063;
  public static int optionspicker = 2131363064;
  public static int over_scroll_view = 2131363068;
  public static int pie_abnormal = 2131363090;
  public static int poptext = 2131363095;
  public static int poptext_del = 2131363096;
  public static int progressBar = 2131363105;
  public static int radarChart = 2131363144;
  public static int rbRb = 2131363148;
  public static int rbYb = 2131363149;
  public static int reason = 2131363174;
  public static int recyclerView = 2131363184;
  public static int report_container = 2131363186;
  public static int rg = 2131363193;
  public static int rg_date = 2131363196;
  public static int rg_status = 2131363201;
  /**
   * rg_who at 2131363205 and right at 2131363206 sit one apart even though their names have
   * nothing in common. This shows the values follow the order of the names, not any relation
   * between the views, so no meaning should be read from a value.
   */
  public static int rg_who = 2131363205;
  public static int right = 2131363206;
  public static int rl = 2131363212;
  /**
   * rl1 to rl5 run from 2131363213 to 2131363217, one apart. That spacing is a property of these
   * values, not a rule the class enforces, so code should reference each field rather than add an
   * offset to rl1.
   */
  public static int rl1 = 2131363213;
  public static int rl2 = 2131363214;
  public static int rl3 = 2131363215;
  public static int rl4 = 2131363216;
  public static int rl5 = 2131363217;
  public static int rlAntiModule = 2131363219;
  public static int rlComplianceRate = 2131363231;
  public static int rlGzr = 2131363245;
  public static int rlHasChoose = 2131363248;
  public static int rlJz = 2131363253;
  public static int rlNoChoose = 2131363264;
  public static int rlTimeS = 2131363290;
  public static int rlToWrite = 2131363292;
  public static int rlView1 = 2131363299;
  public static int rlView2 = 2131363300;
  public static int rl_abnormal_item = 2131363310;
  public static int rl_abnormal_null = 2131363311;
  public static int rl_abnormal_null_anti_snore = 2131363312;
  public static int rl_anti_snore_times = 2131363324;
  public static int rl_breath_aver = 2131363346;
  public static int rl_breathnight = 2131363347;
  public static int rl_btm = 2131363348;
  public static int rl_calendarView1 = 2131363349;
  public static int rl_canlendar_title1 = 2131363350;
  public static int rl_canlendar_title2 = 2131363351;
  public static int rl_contanct = 2131363356;
  public static int rl_content = 2131363358;
  public static int rl_deeplx = 2131363370;
  public static int rl_has_data = 2131363388;
  public static int rl_health_analysis = 2131363395;
  public static int rl_health_notice = 2131363397;
  public static int rl_heart_aver = 2131363400;
  public static int rl_heart_recovery_index = 2131363401;
  public static int rl_heart_tired_index = 2131363402;
  public static int rl_heart_trend = 2131363403;
  public static int rl_heartnight = 2131363404;
  public static int rl_index = 2131363411;
  public static int rl_item_explain = 2131363415;
  public static int rl_item_nervous_pw = 2131363417;
  public static int rl_item_report_pw = 2131363419;
  public static int rl_layout_night_sleep = 2131363421;
  public static int rl_linechart = 2131363422;
  public static int rl_m_night_sleep = 2131363429;
  public static int rl_mark = 2131363431;
  public static int rl_mr_system_item1 = 2131363435;
  public static int rl_mr_system_item2 = 2131363436;
  public static int rl_mr_system_item3 = 2131363437;
  public static int rl_mr_system_item4 = 2131363438;
  public static int rl_no_moon = 2131363445;
  public static int rl_no_report = 2131363446;
  public static int rl_nodata = 2131363448;
  public static int rl_noon_top = 2131363449;
  public static int rl_noonsleep_module = 2131363450;
  public static int rl_pie = 2131363467;
  public static int rl_progressBar = 2131363477;
  public static int rl_radar = 2131363483;
  public static int rl_recovery_index = 2131363490;
  public static int rl_report_calendar_down = 2131363493;
  public static int rl_report_calendar_up = 2131363494;
  public static int rl_score = 2131363507;
  public static int rl_show_selector = 2131363520;
  public static int rl_sleep_deeprate = 2131363521;
  public static int rl_sleep_during = 2131363522;
  public static int rl_sleep_efficiency = 2131363523;
  public static int rl_sleep_trend = 2131363525;
  public static int rl_sleepstage = 2131363526;
  public static int rl_sleeptrend_bodymovement = 2131363527;
  public static int rl_sleeptrend_sleep_during = 2131363528;
  public static int rl_sleeptrend_sleep_effciency = 2131363529;
  public static int rl_sleeptrend_sleep_timeslot = 2131363530;
  public static int rl_snore_time = 2131363531;
  public static int rl_snore_times = 2131363532;
  public static int rl_stackedbar = 2131363534;
  public static int rl_time_has_arrow = 2131363539;
  public static int rl_time_tip = 2131363540;
  public static int rl_tip = 2131363541;
  public static int rl_tired_index = 2131363544;
  public static int rl_title_all = 2131363546;
  public static int rl_title_breathing = 2131363548;
  public static int rl_title_heartrate = 2131363549;
  public static int rl_title_nervoussystem = 2131363550;
  public static int rl_title_sleep = 2131363552;
  public static int rl_top = 2131363555;
  public static int rl_topmodule = 2131363559;
  public static int rrl1 = 2131363581;
  public static int rrl2 = 2131363582;
  public static int rrl_btn = 2131363583;
  public static int rrl_to_write_btn = 2131363584;
  public static int rrl_view = 2131363585;
  public static int rrl_view_noon = 2131363586;
  public static int rvList = 2131363590;
  public static int rv_list_abnormal = 2131363598;
  public static int rv_list_health_advice = 2131363599;
  public static int rvlist_card_status = 2131363604;
  public static int rvlist_pie = 2131363605;
  public static int scrollView = 2131363630;
  public static int search_empty = 2131363638;
  public static int slide_view = 2131363669;
  /**
   * The step from slide_view at 2131363669 to sperate_line at 2131364116 is 447. Values shown here
   * skip many numbers, so a nearby integer is no sign that a field with that value exists.
   */
  public static int sperate_line = 2131364116;
  public static int submit = 2131364149;
  public static int support_container = 2131364157;
  public static int sv_contentView = 2131364161;
  public static int swipeRefreshLayout = 2131364164;
  public static int tf_month = 2131364211;
  public static int three_day = 2131364212;
  public static int title = 2131364225;
  public static int titlebar_middle_view = 2131364243;
  public static int tmv_last = 2131364247;
  public static int tmv_now = 2131364248;
  public static int topmodule = 2131364255;
  public static int tv = 2131364266;
  /**
   * tvDay1 through tvDay5 hold 2131364310 to 2131364314, right after tvDay at 2131364309. As with
   * rl1 to rl5, referencing each field by name keeps lookups correct even if the values change.
   */
  public static int tvDay = 2131364309;
  public static int tvDay1 = 2131364310;
  public static int tvDay2 = 2131364311;
  public static int tvDay3 = 2131364312;
  public static int tvDay4 = 2131364313;
  public static int tvDay5 = 2131364314;
  public static int tvDo = 2131364318;
  public static int tvDoFeedback = 2131364319;
  public static int tvEndTime = 2131364324;
  public static int tvGzrName = 2131364334;
  public static int tvHrv = 2131364341;
  public static int tvHrv2 = 2131364342;
  public static int tvHrv3 = 2131364343;
  public static int tvIndex = 2131364346;
  public static int tvItemName = 2131364349;
  public static int tvItemValue = 2131364351;
  public static int tvJs = 2131364352;
  public static int tvJzTip = 2131364353;
  public static int tvLast = 2131364354;
  public static int tvModuleName = 2131364357;
  public static int tvMonth = 2131364358;
  public static int tvNow = 2131364372;
  public static int tvPwLeft = 2131364378;
  public static int tvPwRight = 2131364379;
  public static int tvPwTop = 2131364380;
  public static int tvQc = 2131364381;
  public static int tvQx = 2131364382;
  public static int tvRs = 2131364391;
  public static int tvScore1 = 2131364402;
  public static int tvScore2 = 2131364403;
  public static int tvSm = 2131364411;
  public static int tvStartTime = 2131364415;
  public static int tvStatus = 2131364416;
  public static int tvStatus1 = 2131364417;
  public static int tvStatus2 = 2131364418;
  public static int tvStatus3 = 2131364419;
  public static int tvStatus4 = 2131364420;
  public static int tvStatus5 = 2131364421;
  public static int tvTime = 2131364425;
  public static int tvTimeTip = 2131364429;
  public static int tvTip = 2131364430;
  public static int tvTip1 = 2131364432;
  public static int tvTip2 = 2131364433;
  /**
   * The digits in tv_10 and tv_30 belong only to the names. The fields hold 2131364457 and
   * 2131364458, and neither 10 nor 30 appears in either value.
   */
  public static int tv_10 = 2131364457;
  public static int tv_30 = 2131364458;
  public static int tv_abnormal_detail = 2131364459;
  public static int tv_abnormal_null = 2131364460;
  public static int tv_abnormal_null_anti_snore = 2131364461;
  public static int tv_abnormal_status = 2131364462;
  public static int tv_advice_content = 2131364468;
  public static int tv_advice_title = 2131364469;
  public static int tv_cancel = 2131364493;
  public static int tv_daily_content = 2131364511;
  public static int tv_date = 2131364518;
  public static int tv_day_status = 2131364521;
  public static int tv_duringtime = 2131364540;
  public static int tv_empty_tip = 2131364544;
  public static int tv_empty_tip1 = 2131364545;
  public static int tv_finish = 2131364549;
  public static int tv_health_score_notice = 2131364559;
  public static int tv_item1 = 2131364578;
  public static int tv_item1_1 = 2131364579;
  public static int tv_item_detail = 2131364583;
  public static int tv_item_explain = 2131364584;
  public static int tv_item_name = 2131364585;
  public static int tv_item_status = 2131364586;
  public static int tv_last_data = 2131364596;
  public static int tv_lastavg = 2131364597;
  public static int tv_mr_report_heart_night = 2131364618;
  public static int tv_mr_report_night = 2131364619;
  public static int tv_mr_report_sleep_night = 2131364620;
  public static int tv_mr_report_sleep_noon = 2131364621;
  public static int tv_mr_report_sleep_trend = 2131364622;
  public static int tv_mr_system_item1 = 2131364623;
  public static int tv_mr_system_item2 = 2131364624;
  public static int tv_mr_system_item3 = 2131364625;
  public static int tv_mr_system_item4 = 2131364626;
  public static int tv_noon_detail = 2131364639;
  public static int tv_noreport_tip = 2131364641;
  public static int tv_nosnore = 2131364646;
  public static int tv_notice_num = 2131364647;
  public static int tv_notice_tip = 2131364648;
  public static int tv_now_data = 2131364650;
  public static int tv_nowavg = 2131364651;
  public static int tv_other_status = 2131364657;
  public static int tv_recently_trend = 2131364687;
  public static int tv_report_heart_aver = 2131364699;
  public static int tv_report_heart_max = 2131364700;
  public static int tv_report_heart_min = 2131364701;
  public static int tv_report_item_aver = 2131364702;
  public static int tv_report_item_max = 2131364703;
  public static int tv_report_item_min = 2131364704;
  public static int tv_score = 2131364715;
  public static int tv_search_empty = 2131364718;
  public static int tv_sleep_dairy_edit = 2131364734;
  public static int tv_sleep_dairy_edit_icon = 2131364735;
  public static int tv_sleep_dairy_title = 2131364736;
  public static int tv_sleep_data = 2131364737;
  public static int tv_sleep_status = 2131364741;
  public static int tv_slepp_activity = 2131364744;
  public static int tv_snore_time = 2131364752;
  public static int tv_subtitle = 2131364775;
  public static int tv_time_end = 2131364783;
  public static int tv_time_start = 2131364784;
  public static int tv_time_tosleep = 2131364785;
  public static int tv_time_wakeup = 2131364786;
  public static int tv_tip = 2131364787;
  public static int tv_tip_below = 2131364792;
  public static int tv_tip_top = 2131364793;
  public static int tv_title = 2131364794;
  public static int tv_title_all = 2131364796;
  public static int tv_title_breathing = 2131364797;
  public static int tv_title_heartrate = 2131364799;
  public static int tv_title_nervoussystem = 2131364801;
  public static int tv_title_sleep = 2131364802;
  public static int tv_wake_status = 2131364816;
  public static int tv_y_unit = 2131364822;
  public static int v_title_all_line = 2131364836;
  public static int v_title_breathing_line = 2131364837;
  public static int v_title_heartrate_line = 2131364838;
  public static int v_title_nervoussystem_line = 2131364839;
  public static int v_title_sleep_line = 2131364840;
  public static int view = 2131364850;
  /**
   * view1 to view5 are not evenly spaced: view1 is 2131364851, view2 2131364854, view3 2131364858,
   * view4 2131364862 and view5 2131364864. That gives steps of 3, 4, 4 and 2. Computing view1 + 1
   * to reach view2 gives 2131364852, which no field here holds, so a lookup with it would not find
   * view2.
   */
  public static int view1 = 2131364851;
  public static int view2 = 2131364854;
  public static int view3 = 2131364858;
  public static int view4 = 2131364862;
  public static int view5 = 2131364864;
  public static int viewHasMonth = 2131364866;
  /**
   * view_time and view_time1 to view_time4 hold 2131364888 to 2131364892, one apart. They are
   * still separate fields, so each must be named on its own.
   */
  public static int view_time = 2131364888;
  public static int view_time1 = 2131364889;
  public static int view_time2 = 2131364890;
  public static int view_time3 = 2131364891;
  public static int view_time4 = 2131364892;
  public static int viewpager = 2131364899;
  /**
   * wProgressView and nProgressView differ only in their first letter and hold 2131364906 and
   * 2131363010. Mixing them up finds a different view, or null if the searched tree holds only one
   * of them.
   */
  public static int wProgressView = 2131364906;
  /**
   * A field added here by hand only works if some layout gives a view the same value. Otherwise
   * every lookup with it returns null.
   */
  public static int yestoday = 2131364963;
}
