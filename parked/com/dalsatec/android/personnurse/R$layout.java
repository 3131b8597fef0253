/*
 * Maps layout resource names to int resource IDs so that Java code can refer to each layout by a
 * field instead of a literal number. Every value has the high half 0x7f0d: 0x7f is the package
 * part and 0x0d the type part of the standard Android resource ID format, and the low 16 bits are
 * the entry index. Entries are listed by name in character-code order, and the index strictly
 * rises down the list, so no two fields here share a value. The class has only static fields and
 * cannot be instantiated, so callers only read R$layout.name.
 */
package com.dalsatec.android.personnurse;

/**
 * The fields are static but not final, so they are not compile-time constants. javac reads them
 * through the field rather than copying the number into the caller. They also cannot be used as
 * case labels in a switch, so comparisons against these IDs have to use if/else. The class is
 * final and its constructor private, so it is never subclassed or instantiated.
 */
public final class R$layout {
  /**
   * Worked split of 0x7f0d0029: the package byte is 0x7f, the type byte is 0x0d (shared by every
   * field in this class), and the entry index is 0x0029, which is 41 decimal. A new layout added
   * by name takes an index between its alphabetical neighbours, and the indices after it shift.
   */
  public static int activity_homescan = 0x7f0d0029;
  public static int activity_privacy = 0x7f0d0030;
  public static int activity_redeem_code_check = 0x7f0d0034;
  public static int adapter_vip_item = 0x7f0d0040;
  public static int attention_activity_add = 0x7f0d0048;
  public static int attention_activity_my = 0x7f0d0049;
  public static int attention_activity_scan = 0x7f0d004a;
  public static int attention_activity_search = 0x7f0d004b;
  public static int attention_activity_service = 0x7f0d004c;
  public static int attention_activity_sort = 0x7f0d004d;
  public static int attention_activity_to_be_added = 0x7f0d004e;
  public static int attention_activity_userinfo = 0x7f0d004f;
  public static int attention_relation_remark1 = 0x7f0d0050;
  public static int base_v2_alert_inputdialog = 0x7f0d0059;
  public static int bind_titlebar_left = 0x7f0d007a;
  public static int bind_titlebar_left_text = 0x7f0d007b;
  public static int bind_titlebar_middle = 0x7f0d007c;
  public static int bind_titlebar_right1 = 0x7f0d007e;
  public static int dialog_progress_view_h = 0x7f0d009c;
  public static int druk_activity_druk_search = 0x7f0d009e;
  public static int druk_activity_drukriskadd = 0x7f0d009f;
  public static int druk_activity_drukuerrisk = 0x7f0d00a0;
  public static int druk_activity_duckdetail = 0x7f0d00a1;
  public static int druk_adapter_drukuserisk = 0x7f0d00a2;
  public static int druk_item_chart = 0x7f0d00a3;
  public static int druk_middle_search = 0x7f0d00a4;
  public static int fragment_article = 0x7f0d00ac;
  public static int fragment_vip_record = 0x7f0d00b4;
  public static int item_account_syn = 0x7f0d00bb;
  public static int item_article_type = 0x7f0d00bc;
  public static int item_choose_report = 0x7f0d00bd;
  public static int item_home_article = 0x7f0d00be;
  public static int item_home_popularscience = 0x7f0d00bf;
  public static int item_service_story = 0x7f0d00c0;
  /**
   * The ks_ block falls between the item_ and layout_ names because ordering is by character code:
   * 'i' < 'k' < 'l'. Its indices accordingly run on from item_service_story (0x00c0) to 0x00c6.
   */
  public static int ks_activity_binddevice = 0x7f0d00c6;
  public static int ks_activity_evalnewperson = 0x7f0d00c7;
  public static int ks_activity_healthcheck = 0x7f0d00c8;
  public static int ks_activity_improveinfo = 0x7f0d00c9;
  public static int ks_activity_login = 0x7f0d00ca;
  public static int ks_activity_login_authentication = 0x7f0d00cb;
  public static int ks_activity_main = 0x7f0d00cc;
  public static int ks_activity_modifypsd = 0x7f0d00cd;
  public static int ks_activity_newrecord = 0x7f0d00ce;
  public static int ks_activity_novicevideos = 0x7f0d00cf;
  public static int ks_activity_press = 0x7f0d00d0;
  public static int ks_activity_questionaire = 0x7f0d00d1;
  public static int ks_activity_questionlist = 0x7f0d00d2;
  public static int ks_activity_redeem_code = 0x7f0d00d3;
  public static int ks_activity_resetpassword = 0x7f0d00d4;
  public static int ks_activity_setpsd = 0x7f0d00d5;
  public static int ks_activity_splash2 = 0x7f0d00d6;
  public static int ks_activity_startup = 0x7f0d00d7;
  public static int ks_activity_vip_know = 0x7f0d00d8;
  public static int ks_activity_vip_my = 0x7f0d00d9;
  public static int ks_activity_vipquestionnaire = 0x7f0d00da;
  public static int ks_activity_webview = 0x7f0d00db;
  public static int ks_activity_x5webview = 0x7f0d00dc;
  public static int ks_activity_x5webview_jishi = 0x7f0d00dd;
  public static int ks_activity_zhichi = 0x7f0d00de;
  public static int ks_adapter_articlecollect = 0x7f0d00df;
  public static int ks_adapter_health_report = 0x7f0d00e0;
  public static int ks_adapter_record_use = 0x7f0d00e1;
  public static int ks_adapter_record_vip = 0x7f0d00e2;
  public static int ks_adapter_reportcollect = 0x7f0d00e3;
  public static int ks_adapter_wenjuan = 0x7f0d00e4;
  public static int ks_base_activity_container = 0x7f0d00e5;
  public static int ks_base_record = 0x7f0d00e6;
  public static int ks_contact_custom_servicer = 0x7f0d00e7;
  public static int ks_dialog_accountsyn = 0x7f0d00e8;
  public static int ks_dialog_feedback_file_choose = 0x7f0d00e9;
  public static int ks_dialog_layout_privacy = 0x7f0d00eb;
  public static int ks_dialog_pressure_test = 0x7f0d00ec;
  public static int ks_dialog_qy = 0x7f0d00ed;
  public static int ks_frag_article = 0x7f0d00ee;
  public static int ks_fragment_home = 0x7f0d00ef;
  public static int ks_fragment_my = 0x7f0d00f0;
  public static int ks_fragment_questionlist = 0x7f0d00f1;
  public static int ks_fragment_service = 0x7f0d00f2;
  public static int ks_fragment_service_main = 0x7f0d00f3;
  public static int ks_item_article = 0x7f0d00f4;
  public static int ks_item_health_report_result = 0x7f0d00f5;
  /**
   * ks_item_novicevide_single (0x00f6) precedes ks_item_novicevideo (0x00f7) because '_' (0x5f)
   * sorts before 'o' (0x6f) at the first differing character.
   */
  public static int ks_item_novicevide_single = 0x7f0d00f6;
  public static int ks_item_novicevideo = 0x7f0d00f7;
  public static int ks_item_q_baseinfo = 0x7f0d00f8;
  public static int ks_item_q_checkbox = 0x7f0d00f9;
  public static int ks_item_q_edititem = 0x7f0d00fa;
  public static int ks_item_q_s_withcontent = 0x7f0d00fb;
  public static int ks_item_q_s_withlist = 0x7f0d00fc;
  public static int ks_item_q_select = 0x7f0d00fd;
  public static int ks_layout_basedialogview = 0x7f0d00fe;
  public static int ks_layout_infoitem = 0x7f0d00ff;
  /**
   * The entry index passes one byte here: 0x0100 is 256. The index occupies the low two bytes, so
   * the ID stays inside the same 0x7f0d prefix up to 0xffff.
   */
  public static int ks_layout_list_headerview = 0x7f0d0100;
  public static int ks_layout_redeem_code = 0x7f0d0101;
  public static int ks_layout_redeem_right_item = 0x7f0d0102;
  public static int ks_layout_right = 0x7f0d0103;
  public static int ks_layout_splash = 0x7f0d0104;
  public static int ks_select_decimal = 0x7f0d0106;
  public static int layout_vip_end = 0x7f0d011a;
  public static int message_activity = 0x7f0d0130;
  public static int message_activity_list = 0x7f0d0131;
  public static int new_ks_activity_redeem_code = 0x7f0d0197;
  public static int new_ks_fragment_right_desc = 0x7f0d0198;
  public static int person_activity_aboutcompany = 0x7f0d01aa;
  public static int person_activity_deleteuser = 0x7f0d01ab;
  public static int person_activity_feedback = 0x7f0d01ac;
  public static int person_activity_helpandfb = 0x7f0d01ad;
  public static int person_activity_info = 0x7f0d01ae;
  public static int person_activity_logindevice = 0x7f0d01af;
  public static int person_activity_mycode = 0x7f0d01b0;
  public static int person_activity_selectaddress = 0x7f0d01b1;
  public static int person_activity_setting = 0x7f0d01b2;
  public static int person_activity_userdelete = 0x7f0d01b3;
  public static int person_activity_userdeletenotify = 0x7f0d01b4;
  public static int person_item_addressinfo = 0x7f0d01b5;
  public static int person_item_cancelreason = 0x7f0d01b6;
  public static int person_item_device_online = 0x7f0d01b7;
  public static int press_show_data = 0x7f0d01ba;
  public static int press_step1 = 0x7f0d01bb;
  public static int press_step2 = 0x7f0d01bc;
  public static int recycle_footview = 0x7f0d01e2;
  public static int service_question_item = 0x7f0d01ef;
  public static int sobot_chat_fragment = 0x7f0d0209;
  public static int sobot_layout_titlebar2 = 0x7f0d026a;
  public static int socialize_share_menu_item = 0x7f0d028a;
  public static int titlebar_right = 0x7f0d028e;
  public static int titlebar_right1 = 0x7f0d028f;
  public static int titlebar_right_attention = 0x7f0d0290;
  public static int user_info_show = 0x7f0d0292;
  public static int user_info_show1 = 0x7f0d0293;
  public static int v3_adapter_attention = 0x7f0d0298;
  public static int v3_adapter_attention_sort = 0x7f0d0299;
  public static int v3_adapter_attention_unbind = 0x7f0d029a;
  public static int v3_adapter_myattention_user = 0x7f0d029b;
  public static int v3_content_empty = 0x7f0d029c;
  public static int v3_dialog_boardcast = 0x7f0d029d;
  public static int v3_dialog_choose = 0x7f0d029e;
  public static int v3_dialog_mycode = 0x7f0d02a1;
  public static int v3_dialog_no_vip = 0x7f0d02a2;
  public static int v3_dialog_vip_succ_new = 0x7f0d02a3;
  public static int v3_fragment_attention_my = 0x7f0d02a5;
  public static int v3_fragment_my_attention = 0x7f0d02a6;
  /**
   * A name that is a prefix of another sorts first, so the checkbox entry (0x02aa) comes directly
   * before checkbox1 (0x02ab).
   */
  public static int v3_item_vipquestionnaire_checkbox = 0x7f0d02aa;
  public static int v3_item_vipquestionnaire_checkbox1 = 0x7f0d02ab;
  public static int v3_item_vipquestionnaire_selecttext = 0x7f0d02ac;
  public static int v3_layout_check_indicator = 0x7f0d02ad;
  public static int v3_layout_health_change = 0x7f0d02ae;
  public static int v3_layout_report_record = 0x7f0d02af;
  public static int v3_msg_attention_item = 0x7f0d02b0;
  public static int v3_pressure_pinfo_tip = 0x7f0d02b2;
  public static int v3_pressure_selectbed = 0x7f0d02b3;
  public static int v3_record_info_item = 0x7f0d02b5;
  public static int v3_record_item = 0x7f0d02b6;
  public static int v4_activity_healthreport = 0x7f0d02ba;
  public static int v4_adapter_historical_report = 0x7f0d02bc;
  public static int v4_adapter_wenjuan = 0x7f0d02bd;
  public static int v4_base_activity_container = 0x7f0d02be;
  public static int v4_dialog_progress_view = 0x7f0d02bf;
  public static int v4_fragment_message_list = 0x7f0d02c0;
  public static int v4_fragment_multi_hc_msg_list = 0x7f0d02c1;
  public static int v4_fragment_newrecord = 0x7f0d02c2;
  public static int v4_fragment_personhome = 0x7f0d02c3;
  public static int v4_guide_fragment = 0x7f0d02c4;
  public static int v4_home_status_bottom_module = 0x7f0d02c5;
  public static int v4_include_none = 0x7f0d02c6;
  public static int v4_item_home_health_no = 0x7f0d02c7;
  public static int v4_item_home_heart = 0x7f0d02c8;
  public static int v4_item_home_layout_status = 0x7f0d02c9;
  public static int v4_item_home_nervoussystem = 0x7f0d02ca;
  public static int v4_item_home_recovery = 0x7f0d02cb;
  public static int v4_item_home_sleep = 0x7f0d02cc;
  public static int v4_item_home_snore = 0x7f0d02cd;
  public static int v4_item_home_snore_good = 0x7f0d02ce;
  public static int v4_item_ll_mystatus = 0x7f0d02cf;
  public static int v4_item_ll_mystatus_m = 0x7f0d02d0;
  public static int v4_item_msg = 0x7f0d02d1;
  public static int v4_item_report_text = 0x7f0d02d2;
  public static int v4_layout_attention_day_month = 0x7f0d02d3;
  public static int v4_layout_eval_e = 0x7f0d02d4;
  public static int v4_layout_eval_h = 0x7f0d02d5;
  public static int v4_layout_r_day = 0x7f0d02d6;
  public static int v4_layout_r_month = 0x7f0d02d7;
  public static int v4_mark_vip = 0x7f0d02d8;
  public static int v4_tab_fragment = 0x7f0d02d9;
  public static int vip_activity_questionnaire = 0x7f0d02dc;
  /**
   * This is the highest entry in the class: 0x02dd is 733 decimal.
   */
  public static int vip_shuaicha_dec = 0x7f0d02dd;

  /**
   * The private constructor blocks instantiation. All access goes through the static fields.
   */
  private R$layout() {}
}
