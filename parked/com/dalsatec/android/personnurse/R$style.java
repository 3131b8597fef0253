/*
 * Maps style and theme resource names to int resource IDs under the high half 0x7f13. In that
 * half, 0x7f is the package byte and 0x13 the type byte in the Android resource ID format, and the
 * low 16 bits are the entry index. Names are ordered by character code, so uppercase names come
 * before lowercase ones and '_' comes before lowercase letters. The entry index strictly rises
 * down the list, so each value here is distinct.
 */
package com.dalsatec.android.personnurse;

/**
 * The fields are static and not final, so they are read at run time rather than inlined by javac
 * and cannot serve as switch case labels. The final class with a private constructor is never
 * instantiated.
 */
public final class R$style {
  /**
   * Worked split of 0x7f130008: the package byte is 0x7f, the type byte is 0x13, and the entry
   * index is 0x0008, which is 8 decimal.
   */
  public static int AppTheme_NoActionBar = 0x7f130008;
  public static int AppTheme_NoTitle_FullScreen = 0x7f130009;
  public static int DialogNoTranslucentTheme = 0x7f130117;
  public static int DialogTheme = 0x7f130118;
  public static int Theme_Dalsatec = 0x7f130220;
  /**
   * btn_confirm (0x0461) follows Theme_Dalsatec (0x0220) because every uppercase letter has a
   * lower character code than every lowercase letter, so all capitalised names come first.
   */
  public static int btn_confirm = 0x7f130461;
  public static int check_choose = 0x7f130464;
  public static int check_unchoose = 0x7f130465;
  public static int contact_time = 0x7f130466;
  public static int contact_title = 0x7f130467;
  public static int custom_dialog2 = 0x7f13046a;
  public static int druk_detail_card = 0x7f130477;
  public static int druk_detail_title = 0x7f130478;
  public static int druk_satisfy_img = 0x7f130479;
  public static int druk_view_line = 0x7f13047a;
  public static int healthreport_normalStyle = 0x7f13047b;
  public static int healthreport_selectedStyle = 0x7f13047c;
  public static int item_my_image_1 = 0x7f130485;
  public static int item_personinfo_new_text_1 = 0x7f130486;
  public static int item_view_4 = 0x7f130489;
  public static int ks_radio_male_or_female = 0x7f13048d;
  public static int ks_radio_male_or_female1 = 0x7f13048e;
  public static int lbs_tab_bottom_home = 0x7f130494;
  public static int login_select_btn = 0x7f130496;
  public static int my_notice_txt1 = 0x7f1304bb;
  public static int my_notice_txt2 = 0x7f1304bc;
  public static int my_notice_txt3 = 0x7f1304bd;
  public static int perseninfo_txt = 0x7f1304c3;
  public static int person_img_next = 0x7f1304c4;
  public static int picker_view_scale_anim = 0x7f1304c5;
  public static int rl_home_eval = 0x7f1304d3;
  public static int rl_home_eval_next = 0x7f1304d4;
  public static int rl_home_eval_txt1 = 0x7f1304d5;
  public static int rl_home_eval_txt2 = 0x7f1304d6;
  public static int rl_home_h_report = 0x7f1304d7;
  public static int rl_home_report_txt = 0x7f1304d8;
  public static int style_item_subtitle_808080 = 0x7f130509;
  public static int style_item_subtitle_white = 0x7f13050a;
  public static int style_item_title_2c2c2c = 0x7f13050b;
  public static int style_item_title_35466e = 0x7f13050c;
  public static int style_item_title_white = 0x7f13050d;
  public static int style_regular_title = 0x7f13050e;
  /**
   * tabLayout_ names precede tab_text1 (0x0526) because 'L' (0x4c) sorts before '_' (0x5f).
   * tab_text1 then precedes tablayout_text_16sp because '_' sorts before 'l' (0x6c).
   */
  public static int tabLayout_normalStyle_attention = 0x7f130510;
  public static int tabLayout_normalStyle_attention1 = 0x7f130511;
  public static int tabLayout_normalStyle_home = 0x7f130513;
  public static int tabLayout_normalStyle_main = 0x7f130514;
  public static int tabLayout_normalStyle_record = 0x7f130515;
  public static int tabLayout_normalStyle_vip = 0x7f130517;
  public static int tabLayout_normalStyle_vip_record = 0x7f130518;
  public static int tabLayout_selectedStyle_attention = 0x7f13051b;
  public static int tabLayout_selectedStyle_attention1 = 0x7f13051c;
  public static int tabLayout_selectedStyle_home = 0x7f13051e;
  public static int tabLayout_selectedStyle_main = 0x7f13051f;
  public static int tabLayout_selectedStyle_record = 0x7f130520;
  public static int tabLayout_selectedStyle_vip = 0x7f130522;
  public static int tabLayout_selectedStyle_vip_record = 0x7f130523;
  public static int tab_text1 = 0x7f130526;
  public static int tab_text1_home = 0x7f130527;
  public static int tablayout_text_16sp = 0x7f130529;
  public static int v3_about_company_txt = 0x7f13052b;
  public static int v3_btn_confirm = 0x7f13052c;
  public static int v3_druk_add_txt1 = 0x7f13052d;
  public static int v3_druk_add_txt2 = 0x7f13052e;
  public static int v3_druk_data_txt = 0x7f13052f;
  public static int v3_druk_data_txt1 = 0x7f130530;
  public static int v3_druk_dataunit_txt = 0x7f130531;
  public static int v3_druk_detail_check = 0x7f130532;
  public static int v3_druk_detail_txt_l = 0x7f130533;
  public static int v3_druk_detail_txt_r = 0x7f130534;
  public static int v3_druk_module_layout = 0x7f130535;
  public static int v3_druk_trend_title = 0x7f130536;
  public static int v3_feedback_btn_confirm_new = 0x7f130537;
  public static int v3_indicator_bg = 0x7f130538;
  public static int v3_item_my_image_2 = 0x7f130539;
  public static int v3_item_person_rl_2 = 0x7f13053a;
  public static int v3_item_person_rl_3 = 0x7f13053b;
  public static int v3_item_person_text_10 = 0x7f13053c;
  public static int v3_item_person_text_11 = 0x7f13053d;
  public static int v3_item_person_text_8 = 0x7f13053e;
  public static int v3_item_personinfo_text_2 = 0x7f13053f;
  public static int v3_item_pressure_age_text_10 = 0x7f130540;
  public static int v3_login_item_view_line = 0x7f130541;
  public static int v3_modifypsd_item_txt = 0x7f130542;
  public static int v3_my_item_img = 0x7f130543;
  public static int v3_my_item_next = 0x7f130544;
  public static int v3_my_item_red_point2 = 0x7f130545;
  public static int v3_my_item_txt = 0x7f130546;
  public static int v3_my_rl = 0x7f130547;
  public static int v3_radio_unselect_or_selected = 0x7f13054a;
  public static int v3_record_item_highline = 0x7f13054b;
  public static int v3_record_item_ll = 0x7f13054c;
  public static int v3_record_item_ll1 = 0x7f13054d;
  public static int v3_record_item_lookmore = 0x7f13054e;
  public static int v3_record_item_title = 0x7f13054f;
  public static int v3_record_item_tv = 0x7f130550;
  public static int v3_record_item_tv1 = 0x7f130551;
  public static int v3_setnew_item_img = 0x7f130553;
  public static int v3_setnew_item_txt = 0x7f130554;
  public static int v3_setnew_item_txt1 = 0x7f130555;
  public static int v3_tab_problem_new = 0x7f130556;
  public static int v3_userinfo_txt = 0x7f130557;
  public static int v3_userinfo_txt_tip = 0x7f130558;
  public static int v4_button_bottom = 0x7f130559;
  /**
   * v4_button_bottom_ (0x055a) follows v4_button_bottom (0x0559) as the longer name with the same
   * prefix. It precedes the _n and _p variants because the name ends where they continue.
   */
  public static int v4_button_bottom_ = 0x7f13055a;
  public static int v4_button_bottom_n = 0x7f13055b;
  public static int v4_button_bottom_p = 0x7f13055c;
  public static int v4_h_item_sleep_txt1 = 0x7f13055d;
  public static int v4_h_item_system_iv1 = 0x7f13055e;
  public static int v4_h_item_system_txt1 = 0x7f13055f;
  public static int v4_h_item_txt1 = 0x7f130560;
  public static int v4_home_report_notice = 0x7f130561;
  public static int v4_my_txt_title = 0x7f130562;
  public static int v4_notice_red_point = 0x7f130563;
  public static int v4_p_item = 0x7f130564;
  public static int v4_p_item_next = 0x7f130565;
  public static int v4_p_item_txt1 = 0x7f130566;
  public static int v4_p_item_txt2 = 0x7f130567;
  public static int v4_p_item_txt2_n = 0x7f130568;
  public static int v4_q_item_txt = 0x7f130569;
  public static int v4_q_item_txt1 = 0x7f13056a;
  public static int vip_end_style = 0x7f13056d;
  public static int vip_hc_tip_style = 0x7f13056e;
  public static int vip_item = 0x7f13056f;
  public static int vip_item_text = 0x7f130570;
  public static int vip_right_table_img_style = 0x7f130571;
  public static int vip_right_table_text_style = 0x7f130572;
  public static int vip_right_text_style = 0x7f130573;
  public static int vip_right_text_style_4_shuaicha_dec_content = 0x7f130574;
  /**
   * This is the highest entry in the class: 0x0575 is 1397 decimal.
   */
  public static int vip_right_text_style_4_shuaicha_dec_title = 0x7f130575;

  /**
   * The private constructor blocks instantiation, leaving only static reads.
   */
  private R$style() {}
}
