/*
 * Gives each drawable name a fixed integer handle. Every field is a public static int whose value
 * starts with 0x7f08, and the only other member is a private constructor. Nothing is computed and
 * no state is kept beyond these fields, which callers read by name. The fields are not final, so
 * they are not compile-time constants: each read goes through the field at run time, and the first
 * read triggers class initialization. The values rise strictly in declaration order, so no two
 * fields share a value.
 */
package com.dalsatec.android.personnurse;

/**
 * The class is final and its constructor is private, so it can be neither subclassed nor
 * instantiated from outside; it serves only as a namespace for its static fields. The dollar sign
 * is an ordinary Java identifier character, so R$drawable is the whole simple name of the type.
 */
public final class R$drawable {
  /**
   * Under the Android resource-ID convention, 0x7f080082 splits into a package byte 0x7f, a type
   * byte 0x08 and an entry 0x0082. Every field below keeps 0x7f08 in its top two bytes and differs
   * only in the low 16 bits. When the class initializes, its static initializer assigns all 546
   * fields together.
   */
  public static int article_eat = 0x7f080082;

  /**
   * This field is static but not final, like every field here. A switch statement therefore cannot
   * use it as a case label, because case labels need constant expressions, so callers must compare
   * it with == instead.
   */
  public static int article_eat_bg = 0x7f080083;

  /**
   * article_eat, article_eat_bg and article_eat_s hold the consecutive low values 0x82, 0x83 and
   * 0x84. The class does not tie them together, and since any field can be reassigned, stepping
   * from one to another by adding an offset relies on a pattern this file does not enforce.
   */
  public static int article_eat_s = 0x7f080084;

  public static int article_eye = 0x7f080085;

  public static int article_heart = 0x7f080086;

  public static int article_psy_bg = 0x7f080087;

  public static int article_psy_s = 0x7f080088;

  /**
   * article_rc, article_rc_bg and article_rc_s also run consecutively, from 0x89 to 0x8b.
   * article_run then continues at 0x8c with no gap.
   */
  public static int article_rc = 0x7f080089;

  public static int article_rc_bg = 0x7f08008a;

  public static int article_rc_s = 0x7f08008b;

  public static int article_run = 0x7f08008c;

  public static int article_run_bg = 0x7f08008d;

  public static int article_run_s = 0x7f08008e;

  /**
   * The values jump here from 0x7f08008e to 0x7f080094, so no field in this class holds 0x8f
   * through 0x93.
   */
  public static int back_icon = 0x7f080094;

  public static int back_white = 0x7f080095;

  public static int background_bt_vipcode = 0x7f080096;

  public static int background_et_vipcode = 0x7f080097;

  public static int background_vip_alert = 0x7f080098;

  /**
   * This value comes after background_vip_alert at 0x7f080098. Since 0x10d minus 0x98 is 117, the
   * 116 values between them belong to no field here.
   */
  public static int bedscan_borderborder = 0x7f08010d;

  public static int bg_558ffa_layer_tab_indicator = 0x7f08010e;

  public static int bg_cr_558ffa = 0x7f080112;

  public static int bg_ffefde = 0x7f080113;

  public static int bg_g_fbf5dd_f8c9aa = 0x7f080114;

  public static int bg_g_fbf5dd_ffdfca = 0x7f080115;

  public static int bg_g_ffffff_f1f1f1 = 0x7f080116;

  public static int bg_gradient_ffffff_f1f7fe = 0x7f080119;

  public static int bg_indicator_select = 0x7f08011b;

  public static int bg_indicator_select1 = 0x7f08011c;

  public static int bg_indicator_unselect = 0x7f08011d;

  public static int bg_indicator_unselect1 = 0x7f08011e;

  public static int bg_r10_eafbe0 = 0x7f080121;

  public static int bg_r10_ffe1c7 = 0x7f080122;

  public static int bg_r10_ffe8e8 = 0x7f080123;

  public static int bg_r10_ffefd5 = 0x7f080124;

  public static int bg_r10_gradient_c0e6ee_f5fdff = 0x7f080126;

  public static int bg_r10_gradient_d8eefc_f7faff = 0x7f080127;

  public static int bg_r10_gradient_dce2ff_fbfbfd = 0x7f080128;

  public static int bg_r12_2c2c2c = 0x7f080129;

  public static int bg_r12_ffffff = 0x7f08012b;

  public static int bg_r12_ffffff_stoke_2c2c2c = 0x7f08012c;

  public static int bg_r15_gradient_3662ec_86a2fa = 0x7f08012d;

  public static int bg_r16_gradient_ffffff_ffefde = 0x7f080131;

  public static int bg_r18_ffefde = 0x7f080133;

  public static int bg_r24_2c2c2c = 0x7f080137;

  public static int bg_r28_fedb67_3c3623 = 0x7f080138;

  public static int bg_r28_g_80aaf7_2f77fc = 0x7f080139;

  /**
   * bg_r6_f4f6fc starts at 0x14f, right after bg_r28_g_80aaf7_2f77fc at 0x139. That leaves 21
   * unused values between them, while the bg_r6 and bg_r8 fields that follow sit close together.
   */
  public static int bg_r6_f4f6fc = 0x7f08014f;

  public static int bg_r6_ffffff = 0x7f080150;

  public static int bg_r8_d4e3fe = 0x7f080153;

  public static int bg_r8_dcbe9c = 0x7f080154;

  public static int bg_r8_f1f1f1 = 0x7f080155;

  public static int bg_tl_tr_r12_ffefde = 0x7f080168;

  public static int bg_tl_tr_r24_g_ffffff_f1f1f1 = 0x7f080169;

  public static int bt_vip_alert_bg = 0x7f080173;

  public static int check_round_radius = 0x7f08017e;

  public static int current_choose_report = 0x7f080186;

  /**
   * default_head, defaulthead, defaultheadimg and defaultimg have similar names but four separate
   * values, 0x18e, 0x190, 0x191 and 0x192. Replacing one name with another in a reference selects
   * a different drawable.
   */
  public static int default_head = 0x7f08018e;

  public static int defaulthead = 0x7f080190;

  public static int defaultheadimg = 0x7f080191;

  public static int defaultimg = 0x7f080192;

  public static int druk_bg_detail = 0x7f0801b5;

  public static int druk_icon1 = 0x7f0801b6;

  public static int druk_icon2 = 0x7f0801b7;

  public static int druk_result_empty = 0x7f0801b8;

  public static int fuzhilianjie = 0x7f080227;

  public static int goto_arrow = 0x7f080228;

  public static int homescan_icon = 0x7f08022f;

  /**
   * ic_launcher_background and ic_launcher_foreground are adjacent, at 0x236 and 0x237.
   */
  public static int ic_launcher_background = 0x7f080236;

  public static int ic_launcher_foreground = 0x7f080237;

  public static int icon_attention_list = 0x7f080242;

  public static int icon_baogaoduibi = 0x7f080244;

  public static int icon_bg_jksc = 0x7f080245;

  public static int icon_end_bapgaojiedu = 0x7f080247;

  public static int icon_end_gengduofuwu = 0x7f080248;

  public static int icon_end_jiankangbianhua = 0x7f080249;

  public static int icon_end_jiankangshaicha = 0x7f08024a;

  public static int icon_end_xiangyingtixing = 0x7f08024b;

  public static int icon_end_zhuanshukefu = 0x7f08024c;

  public static int icon_jksc_bg = 0x7f080250;

  public static int icon_jksc_num = 0x7f080251;

  public static int icon_myattention_empty = 0x7f080257;

  public static int icon_reset = 0x7f08025b;

  public static int icon_tip_jksc = 0x7f080261;

  public static int icon_vip_end = 0x7f080262;

  /**
   * The ks_ fields begin here at 0x7f080271. Apart from a few gaps, such as the missing 0x278 and
   * 0x27e, they climb almost without break to ks_tab_selector_service at 0x7f0802d0.
   */
  public static int ks_bg_3b80ff_7d99ff = 0x7f080271;

  public static int ks_bg_a5a9ff_666dff = 0x7f080272;

  public static int ks_bg_blbr16_558ffa = 0x7f080273;

  public static int ks_bg_blbr_r16_558ffa = 0x7f080274;

  public static int ks_bg_circle_fffdfd_l_9ca1f5 = 0x7f080275;

  public static int ks_bg_circle_fffdfd_l_febe61 = 0x7f080276;

  public static int ks_bg_ffffff_faf7ff = 0x7f080277;

  public static int ks_bg_g_2f77fc_0954db = 0x7f080279;

  public static int ks_bg_g_4273fa_8782ff = 0x7f08027a;

  public static int ks_bg_g_55a0ff_3374ff = 0x7f08027b;

  public static int ks_bg_g_5790fd_115bea = 0x7f08027c;

  public static int ks_bg_g_6983d7_9cb1f1 = 0x7f08027d;

  public static int ks_bg_g_ffffff_ebf6ff = 0x7f08027f;

  public static int ks_bg_g_r40_80aaf7_2f77fc = 0x7f080280;

  public static int ks_bg_g_starup = 0x7f080281;

  /**
   * ks_bg_gender_selector and ks_bg_gender_selector_person are two fields with the adjacent values
   * 0x282 and 0x283, not one shared value.
   */
  public static int ks_bg_gender_selector = 0x7f080282;

  public static int ks_bg_gender_selector_person = 0x7f080283;

  public static int ks_bg_indicator = 0x7f080284;

  public static int ks_bg_press_circle = 0x7f080285;

  public static int ks_bg_q_select = 0x7f080286;

  public static int ks_bg_r12_558ffa = 0x7f080287;

  public static int ks_bg_r12_f1f1f1 = 0x7f080288;

  public static int ks_bg_r12_f3d2a6_l_eacaa5 = 0x7f080289;

  public static int ks_bg_r12_ffffff = 0x7f08028a;

  public static int ks_bg_r12_ffffff_l_e3e3e3 = 0x7f08028b;

  public static int ks_bg_r12_l_eacaa5 = 0x7f08028c;

  public static int ks_bg_r12_lbrb_558ffa = 0x7f08028d;

  public static int ks_bg_r14_e9e9f5 = 0x7f08028e;

  public static int ks_bg_r14_f1f1f1 = 0x7f08028f;

  public static int ks_bg_r15_ffffff = 0x7f080290;

  public static int ks_bg_r16_558ffa_p = 0x7f080291;

  public static int ks_bg_r16_f1f1f1 = 0x7f080292;

  public static int ks_bg_r16_f1f6ff = 0x7f080293;

  public static int ks_bg_r16_ffffff = 0x7f080294;

  public static int ks_bg_r16_ffffff_l1_ffffff = 0x7f080296;

  public static int ks_bg_r20_l_558ffa = 0x7f080297;

  public static int ks_bg_r24_5271eb = 0x7f080299;

  public static int ks_bg_r24_f7f7f7 = 0x7f08029a;

  public static int ks_bg_r24_ffffff_l_9ba0ab = 0x7f08029b;

  public static int ks_bg_r24_lbrb_558ffa_3767fa = 0x7f08029c;

  public static int ks_bg_r26_af9071 = 0x7f08029d;

  public static int ks_bg_r28_558ffa = 0x7f08029e;

  public static int ks_bg_r28_fde699_e8bc24 = 0x7f08029f;

  public static int ks_bg_r28_g_2f77fc_80aaf7 = 0x7f0802a0;

  public static int ks_bg_r28_g_80aaf7_2f77fc = 0x7f0802a1;

  public static int ks_bg_r2_d4e3fe = 0x7f0802a2;

  public static int ks_bg_r3_89b2ff = 0x7f0802a3;

  public static int ks_bg_r3_ffffff = 0x7f0802a4;

  public static int ks_bg_r48_f7f7f7 = 0x7f0802a5;

  public static int ks_bg_r4_558ffa = 0x7f0802a6;

  public static int ks_bg_r4_brtr_558ffa = 0x7f0802a7;

  public static int ks_bg_r4_eaf2ff_l_558ffa = 0x7f0802a8;

  public static int ks_bg_r4_f1f1f1 = 0x7f0802a9;

  public static int ks_bg_r4_f7f7f7 = 0x7f0802aa;

  public static int ks_bg_r4_fafafa = 0x7f0802ab;

  public static int ks_bg_r4_ffffff_l_2f77fc = 0x7f0802ac;

  public static int ks_bg_r6_f1f1f1 = 0x7f0802ad;

  public static int ks_bg_r8_558ffa = 0x7f0802ae;

  public static int ks_bg_r8_f7f7f7 = 0x7f0802af;

  public static int ks_bg_r8_ffffff = 0x7f0802b0;

  public static int ks_bg_r8_ltlb_f7af02 = 0x7f0802b1;

  public static int ks_bg_r8_rtrb_49c68f = 0x7f0802b2;

  public static int ks_bg_r8_t_l_558ffa = 0x7f0802b3;

  public static int ks_bg_r8_t_white = 0x7f0802b4;

  public static int ks_bg_radio_selector = 0x7f0802b5;

  public static int ks_bg_radius_press_tip = 0x7f0802b6;

  public static int ks_bg_red_circle2 = 0x7f0802b7;

  public static int ks_bg_tltr16_ffffff = 0x7f0802b8;

  public static int ks_binddevice = 0x7f0802b9;

  public static int ks_chart_g = 0x7f0802ba;

  public static int ks_circlepoint_address = 0x7f0802bb;

  public static int ks_close_icon = 0x7f0802bc;

  public static int ks_collect_time = 0x7f0802bd;

  public static int ks_g_71899a_5d5d5d = 0x7f0802be;

  public static int ks_g_9ee8d4_ffffff = 0x7f0802bf;

  public static int ks_g_d4e632_ffffff = 0x7f0802c0;

  public static int ks_g_f49974_ffffff = 0x7f0802c1;

  public static int ks_g_fee49d_ffffff = 0x7f0802c2;

  public static int ks_main_empty = 0x7f0802c3;

  public static int ks_pressure_chart_g = 0x7f0802c4;

  public static int ks_r10_f1f1f1 = 0x7f0802c5;

  public static int ks_radio_bottom_txt = 0x7f0802c6;

  public static int ks_radio_selector = 0x7f0802c7;

  public static int ks_radio_textcolor = 0x7f0802c8;

  public static int ks_radio_textcolor1 = 0x7f0802c9;

  public static int ks_radio_txt = 0x7f0802ca;

  public static int ks_radio_txt1 = 0x7f0802cb;

  /**
   * The five ks_tab_selector_ fields run from 0x7f0802cc to 0x7f0802d0 in declaration order.
   * Because ks_tab_selector_sytatec comes before ks_tab_selector_device, the order follows the
   * numbers, not the alphabet.
   */
  public static int ks_tab_selector_sytatec = 0x7f0802cc;

  public static int ks_tab_selector_device = 0x7f0802cd;

  public static int ks_tab_selector_home = 0x7f0802ce;

  public static int ks_tab_selector_my = 0x7f0802cf;

  public static int ks_tab_selector_service = 0x7f0802d0;

  public static int l_bt_vip_alert_bg = 0x7f0802d1;

  public static int layer_tab_indicator = 0x7f0802d2;

  public static int line_dash_cccccc = 0x7f0802d4;

  public static int line_shuaicha_dec = 0x7f0802d5;

  /**
   * The main_tab_ fields come in pairs, each name followed by its _unselect twin one value higher;
   * for example, main_tab_home is 0x7f0802ea and main_tab_home_unselect is 0x7f0802eb. The pairing
   * is only a numbering pattern and nothing in the class enforces it.
   */
  public static int main_tab_sytatec = 0x7f0802e6;

  public static int main_tab_sytatec_unselect = 0x7f0802e7;

  public static int main_tab_device = 0x7f0802e8;

  public static int main_tab_device_unselect = 0x7f0802e9;

  public static int main_tab_home = 0x7f0802ea;

  public static int main_tab_home_unselect = 0x7f0802eb;

  public static int main_tab_my = 0x7f0802ec;

  public static int main_tab_my_unselect = 0x7f0802ed;

  public static int main_tab_service = 0x7f0802ee;

  public static int main_tab_service_unselect = 0x7f0802ef;

  /**
   * This value follows main_tab_service_unselect at 0x2ef. Since 0x38a minus 0x2ef is 155, the 154
   * values in between are unused here. The seven msg_ fields then run consecutively up to 0x390.
   */
  public static int msg_bedchange = 0x7f08038a;

  public static int msg_icon_other = 0x7f08038b;

  public static int msg_notice_attention_fail = 0x7f08038c;

  public static int msg_notice_attention_succ = 0x7f08038d;

  public static int msg_notice_tobe_attention_succ = 0x7f08038e;

  public static int msg_rushuitixing = 0x7f08038f;

  public static int msg_vip_end = 0x7f080390;

  /**
   * The my_ fields fill 0x3b7 through 0x3ce without a gap, which makes 24 consecutive values.
   */
  public static int my_g_558ffa_3767fa = 0x7f0803b7;

  public static int my_icon_attentionempty = 0x7f0803b8;

  public static int my_icon_baogaotongzhi = 0x7f0803b9;

  public static int my_icon_defaultheaderimg = 0x7f0803ba;

  public static int my_icon_edit = 0x7f0803bb;

  public static int my_icon_jiankangbianhua = 0x7f0803bc;

  public static int my_icon_lookmore = 0x7f0803bd;

  public static int my_icon_qitaxiaoxi = 0x7f0803be;

  public static int my_icon_vip = 0x7f0803bf;

  public static int my_icon_vipopen = 0x7f0803c0;

  public static int my_next = 0x7f0803c1;

  public static int my_vip_alert_bg_icon = 0x7f0803c2;

  public static int my_vip_bg = 0x7f0803c3;

  public static int my_vip_bg_r16_fff5ea = 0x7f0803c4;

  public static int my_vip_bg_r24_black = 0x7f0803c5;

  public static int my_vip_bg_underline = 0x7f0803c6;

  public static int my_vip_head_bg = 0x7f0803c7;

  public static int my_vip_head_bg2 = 0x7f0803c8;

  public static int my_vip_head_bg3 = 0x7f0803c9;

  public static int my_vip_head_sub_bg = 0x7f0803ca;

  public static int my_vip_link_icon = 0x7f0803cb;

  public static int my_vip_sub_bg2 = 0x7f0803cc;

  public static int my_vip_title_left = 0x7f0803cd;

  public static int my_vip_title_right = 0x7f0803ce;

  public static int new_guide_bg_icon = 0x7f0803d0;

  public static int new_guide_gouhao = 0x7f0803d1;

  public static int person_delete_warn = 0x7f0803e9;

  public static int person_tab_selector_fb1 = 0x7f0803ea;

  public static int person_tab_selector_fb2 = 0x7f0803eb;

  public static int person_tab_selector_fb3 = 0x7f0803ec;

  /**
   * prees_sleep_5_min (0x7f0803f6) and press_sleep_5_min (0x7f0803ff) are separate fields with
   * separate values. A reference resolves to whichever exact spelling it uses.
   */
  public static int prees_sleep_5_min = 0x7f0803f6;

  public static int press1_bg = 0x7f0803f7;

  public static int press_bg = 0x7f0803f8;

  public static int press_bg_dash_line = 0x7f0803f9;

  public static int press_data_left = 0x7f0803fa;

  public static int press_data_right = 0x7f0803fb;

  public static int press_progress_step = 0x7f0803fc;

  public static int press_report_generate = 0x7f0803fd;

  public static int press_show = 0x7f0803fe;

  public static int press_sleep_5_min = 0x7f0803ff;

  public static int press_sleep_in_bed = 0x7f080400;

  public static int pressure_check = 0x7f080401;

  public static int pressure_test_tip = 0x7f080402;

  /**
   * privacy_icon1 through privacy_icon4 take the consecutive values 0x404 to 0x407. The value
   * 0x403, between pressure_test_tip and privacy_icon1, belongs to no field.
   */
  public static int privacy_icon1 = 0x7f080404;

  public static int privacy_icon2 = 0x7f080405;

  public static int privacy_icon3 = 0x7f080406;

  public static int privacy_icon4 = 0x7f080407;

  /**
   * qd_logo jumps to 0x485 from 0x407. The difference is 126, so 125 values between them are
   * unused in this class.
   */
  public static int qd_logo = 0x7f080485;

  public static int r_bt_vip_alert_bg = 0x7f080486;

  public static int report_people_bubble = 0x7f0804af;

  public static int round_fdefd8 = 0x7f0804bd;

  /**
   * The eleven s_ fields, from s_bg_call to s_vip_icon, fill 0x4c7 through 0x4d1 without a gap.
   */
  public static int s_bg_call = 0x7f0804c7;

  public static int s_bg_online_ask = 0x7f0804c8;

  public static int s_call_icon = 0x7f0804c9;

  public static int s_health_ask_icon = 0x7f0804ca;

  public static int s_new_user_icon = 0x7f0804cb;

  public static int s_online_icon = 0x7f0804cc;

  public static int s_operate_book_icon = 0x7f0804cd;

  public static int s_report_explain_icon = 0x7f0804ce;

  public static int s_story_arrow = 0x7f0804cf;

  public static int s_story_icon = 0x7f0804d0;

  public static int s_vip_icon = 0x7f0804d1;

  public static int selector_check_round_radius = 0x7f0804e2;

  public static int service_new_guide_bg = 0x7f0804e6;

  /**
   * The setting_ and share_ fields run from 0x4e7 to 0x4f4 with one gap at 0x4f0, between
   * share_base and share_diet.
   */
  public static int setting_about = 0x7f0804e7;

  public static int setting_clearmemory = 0x7f0804e8;

  public static int setting_deleteuser = 0x7f0804e9;

  public static int setting_logindevice = 0x7f0804ea;

  public static int setting_loginout = 0x7f0804eb;

  public static int setting_psd = 0x7f0804ec;

  public static int setting_pw = 0x7f0804ed;

  public static int share_article = 0x7f0804ee;

  public static int share_base = 0x7f0804ef;

  public static int share_diet = 0x7f0804f1;

  public static int share_druk = 0x7f0804f2;

  public static int share_health_check = 0x7f0804f3;

  public static int share_jishi = 0x7f0804f4;

  /**
   * shuaicha_dec1 to shuaicha_dec4 take the consecutive values 0x4f7 to 0x4fa. Their numbers match
   * their suffixes only as a run and do not equal them.
   */
  public static int shuaicha_dec1 = 0x7f0804f7;

  public static int shuaicha_dec2 = 0x7f0804f8;

  public static int shuaicha_dec3 = 0x7f0804f9;

  public static int shuaicha_dec4 = 0x7f0804fa;

  /**
   * This is the only value between 0x7f0804fa and 0x7f080637. It has 111 unused numbers below it
   * and 204 above it.
   */
  public static int sobot_icon_back_grey = 0x7f08056a;

  public static int splash_icon_bg = 0x7f080637;

  public static int splash_icon_tip = 0x7f080638;

  public static int splash_icon_yk = 0x7f080639;

  /**
   * star_high, star_low, star_normal and star_not_low are consecutive, from 0x63a to 0x63d. Their
   * declaration order puts star_high first, and that order sets their values.
   */
  public static int star_high = 0x7f08063a;

  public static int star_low = 0x7f08063b;

  public static int star_normal = 0x7f08063c;

  public static int star_not_low = 0x7f08063d;

  public static int table_dec = 0x7f080644;

  public static int tableline = 0x7f080645;

  public static int tip_privacy_new = 0x7f080647;

  public static int uncheck_round_radius = 0x7f08064d;

  /**
   * The v3_ fields begin here at 0x7f080661. Across their range, gaps appear only where a number
   * is skipped, such as 0x68d between v3_header2 and v3_healthchange_marsk.
   */
  public static int v3_attention_add = 0x7f080661;

  public static int v3_attention_empty = 0x7f080662;

  public static int v3_attention_marsk = 0x7f080663;

  public static int v3_background_attention = 0x7f080664;

  public static int v3_background_indicator = 0x7f080665;

  public static int v3_background_not_attention = 0x7f080666;

  public static int v3_bg_vipquestionnaire_selected = 0x7f080667;

  public static int v3_bg_vipquestionnaire_unselect = 0x7f080668;

  public static int v3_check = 0x7f080669;

  public static int v3_choose_selected = 0x7f08066a;

  public static int v3_choose_unselect = 0x7f08066b;

  public static int v3_code_save = 0x7f08066c;

  public static int v3_code_scan = 0x7f08066d;

  public static int v3_collect_delete = 0x7f08066e;

  public static int v3_collected_empty = 0x7f08066f;

  public static int v3_device_outline = 0x7f080670;

  public static int v3_deviceonline_icon = 0x7f080671;

  public static int v3_dia_gg = 0x7f080672;

  public static int v3_dialog_invitate_delete = 0x7f080673;

  /**
   * v3_druk_1 through v3_druk_4 map to 0x674 through 0x677, so each suffix plus 0x673 gives the
   * low bytes. Nothing in the class keeps that relation if a field is reassigned.
   */
  public static int v3_druk_1 = 0x7f080674;

  public static int v3_druk_2 = 0x7f080675;

  public static int v3_druk_3 = 0x7f080676;

  public static int v3_druk_4 = 0x7f080677;

  public static int v3_druk_detail_check = 0x7f080678;

  public static int v3_druk_detail_txt_check = 0x7f080679;

  public static int v3_druk_empty = 0x7f08067a;

  public static int v3_druk_line_tip = 0x7f08067b;

  public static int v3_druk_search = 0x7f08067c;

  public static int v3_druk_xl = 0x7f08067d;

  public static int v3_eval_marsk = 0x7f08067e;

  public static int v3_eval_vip1 = 0x7f08067f;

  /**
   * The v3_fb_icon fields alternate between base and _1 names across 0x680 to 0x685. For example,
   * v3_fb_icon2 is 0x682 and v3_fb_icon2_1 is 0x683.
   */
  public static int v3_fb_icon1 = 0x7f080680;

  public static int v3_fb_icon1_1 = 0x7f080681;

  public static int v3_fb_icon2 = 0x7f080682;

  public static int v3_fb_icon2_1 = 0x7f080683;

  public static int v3_fb_icon3 = 0x7f080684;

  public static int v3_fb_icon3_1 = 0x7f080685;

  public static int v3_feedback_icon = 0x7f080686;

  public static int v3_feedback_icon2 = 0x7f080687;

  public static int v3_female_icon = 0x7f080688;

  public static int v3_h_f_icon1 = 0x7f080689;

  public static int v3_h_f_icon2 = 0x7f08068a;

  public static int v3_header1 = 0x7f08068b;

  public static int v3_header2 = 0x7f08068c;

  public static int v3_healthchange_marsk = 0x7f08068e;

  public static int v3_healthcheck_tip = 0x7f08068f;

  public static int v3_healthcheck_tip1 = 0x7f080690;

  public static int v3_home_bottom = 0x7f080691;

  public static int v3_icon_sort = 0x7f080692;

  public static int v3_immediate_share = 0x7f080693;

  public static int v3_info_write = 0x7f080694;

  /**
   * v3_login_bg is 0x69d and v3_info_write is 0x694, so eight values lie unused between them.
   */
  public static int v3_login_bg = 0x7f08069d;

  public static int v3_login_check = 0x7f08069e;

  public static int v3_login_code = 0x7f08069f;

  public static int v3_login_password = 0x7f0806a0;

  public static int v3_login_phone = 0x7f0806a1;

  public static int v3_login_selected_line = 0x7f0806a2;

  public static int v3_login_selector_check = 0x7f0806a3;

  public static int v3_login_uncheck = 0x7f0806a4;

  public static int v3_login_wx = 0x7f0806a5;

  public static int v3_male_icon = 0x7f0806a6;

  public static int v3_month_record = 0x7f0806a7;

  public static int v3_msg_empty = 0x7f0806a8;

  public static int v3_msg_healthchange = 0x7f0806a9;

  public static int v3_msg_notice = 0x7f0806aa;

  public static int v3_msg_notice_attention = 0x7f0806ab;

  public static int v3_msg_report = 0x7f0806ac;

  public static int v3_msg_sleepremind = 0x7f0806ad;

  public static int v3_my_collection = 0x7f0806ae;

  public static int v3_my_setting = 0x7f0806af;

  /**
   * v3_p_check_2 at 0x6b8 follows v3_my_setting at 0x6af, leaving eight unused values. The next
   * four v3_p_ and v3_password_ fields run without a gap.
   */
  public static int v3_p_check_2 = 0x7f0806b8;

  public static int v3_p_uncheck_2 = 0x7f0806b9;

  public static int v3_password_hide = 0x7f0806ba;

  public static int v3_password_show = 0x7f0806bb;

  public static int v3_people_vline = 0x7f0806bc;

  public static int v3_person_headadd = 0x7f0806bd;

  public static int v3_person_qcode = 0x7f0806be;

  public static int v3_pressure_initialization = 0x7f0806bf;

  public static int v3_pressure_jishi = 0x7f0806c0;

  public static int v3_pressure_left = 0x7f0806c1;

  public static int v3_pressure_right = 0x7f0806c2;

  public static int v3_pressure_wave = 0x7f0806c3;

  public static int v3_psd_icon = 0x7f0806c4;

  public static int v3_questionnaire_next = 0x7f0806c5;

  public static int v3_questionnaire_selected = 0x7f0806c6;

  public static int v3_questionnaire_selected1 = 0x7f0806c7;

  public static int v3_questionnaire_unselect = 0x7f0806c8;

  public static int v3_questionnaire_unselect1 = 0x7f0806c9;

  public static int v3_radio_has_selectd = 0x7f0806ce;

  public static int v3_radio_no_select = 0x7f0806cf;

  public static int v3_record_marsk = 0x7f0806d1;

  public static int v3_record_marsk1 = 0x7f0806d2;

  public static int v3_record_warn = 0x7f0806d4;

  /**
   * The eleven v3_report_type_ fields fill 0x6d5 through 0x6df without a gap.
   * v3_report_unhealth_new and v3_report_unhealth_reply continue directly at 0x6e0 and 0x6e1.
   */
  public static int v3_report_type_base_jiankang = 0x7f0806d5;

  public static int v3_report_type_deep = 0x7f0806d6;

  public static int v3_report_type_hcheck = 0x7f0806d7;

  public static int v3_report_type_heval = 0x7f0806d8;

  public static int v3_report_type_jishipinggu = 0x7f0806d9;

  public static int v3_report_type_nori = 0x7f0806da;

  public static int v3_report_type_rest = 0x7f0806db;

  public static int v3_report_type_same_source = 0x7f0806dc;

  public static int v3_report_type_stress = 0x7f0806dd;

  public static int v3_report_type_yinshi = 0x7f0806de;

  public static int v3_report_type_yongyao = 0x7f0806df;

  public static int v3_report_unhealth_new = 0x7f0806e0;

  public static int v3_report_unhealth_reply = 0x7f0806e1;

  public static int v3_reset_bg = 0x7f0806e2;

  public static int v3_select_yuyin_check = 0x7f0806e7;

  public static int v3_selector_check = 0x7f0806e8;

  public static int v3_selector_password = 0x7f0806e9;

  public static int v3_service_attention_add = 0x7f0806eb;

  public static int v3_service_link = 0x7f0806ec;

  public static int v3_tip = 0x7f0806f8;

  public static int v3_uncheck = 0x7f0806f9;

  public static int v3_vip_header = 0x7f0806fa;

  public static int v3_vip_header1 = 0x7f0806fb;

  public static int v3_vip_p_bg = 0x7f0806fc;

  public static int v3_vipquestionnaire_selector_check = 0x7f0806fd;

  public static int v3_vipquestionnaire_selector_check1 = 0x7f0806fe;

  public static int v3_vx_friend = 0x7f0806ff;

  public static int v3_wx_group = 0x7f080700;

  public static int v3_yuyin_selected = 0x7f080701;

  public static int v3_yuyin_unselect = 0x7f080702;

  /**
   * v4_ar_d_null at 0x703 comes directly after v3_yuyin_unselect at 0x702, so the v3_ and v4_ runs
   * meet with no unused value between them.
   */
  public static int v4_ar_d_null = 0x7f080703;

  public static int v4_base_health = 0x7f080704;

  public static int v4_bg_attention_more = 0x7f080705;

  public static int v4_bg_bffde6_ffffff = 0x7f080706;

  public static int v4_bg_disenabled = 0x7f080707;

  public static int v4_bg_f7af02 = 0x7f080708;

  public static int v4_bg_ff7600 = 0x7f080709;

  public static int v4_bg_ffdfdf_fdfafa = 0x7f08070a;

  public static int v4_bg_r10_1dbd81_00b973 = 0x7f08070c;

  public static int v4_bg_r10_3fc9ed_209dcd = 0x7f08070d;

  public static int v4_bg_r10_425fff_339adc = 0x7f08070e;

  public static int v4_bg_r10_9b96ff_764aff = 0x7f08070f;

  public static int v4_bg_r12_ffffff_def9f4 = 0x7f080710;

  public static int v4_bg_r12_ffffff_edf3ff = 0x7f080711;

  public static int v4_bg_r12_ffffff_f1fcf8 = 0x7f080712;

  public static int v4_bg_r12_ffffff_faf3fc = 0x7f080713;

  public static int v4_bg_r12_ffffff_fbf9ff = 0x7f080714;

  public static int v4_bg_r12_ffffff_fffbf9 = 0x7f080715;

  public static int v4_bg_r15_fcdede_ffffff = 0x7f080716;

  public static int v4_bg_r24_tltr_ffffff = 0x7f080717;

  public static int v4_bg_r50_ltlb_29c4b4 = 0x7f080718;

  public static int v4_bg_r50_rtrb_eb5757 = 0x7f080719;

  public static int v4_bg_select_report = 0x7f08071a;

  public static int v4_bg_selected = 0x7f08071b;

  public static int v4_bg_topbg_558ffa = 0x7f08071c;

  public static int v4_bg_unselect = 0x7f08071d;

  public static int v4_bg_vip = 0x7f08071e;

  public static int v4_bg_vip_ffa945 = 0x7f08071f;

  public static int v4_eat = 0x7f080720;

  public static int v4_gradient_layer_tab_indicator = 0x7f080721;

  public static int v4_h_breath = 0x7f080722;

  public static int v4_h_contact = 0x7f080723;

  public static int v4_h_heart = 0x7f080725;

  public static int v4_h_pie_breath = 0x7f080726;

  public static int v4_h_pie_heart = 0x7f080727;

  public static int v4_h_pie_nervoussystem = 0x7f080728;

  public static int v4_h_pie_sleep = 0x7f080729;

  public static int v4_h_recovery = 0x7f08072a;

  public static int v4_h_score_to = 0x7f08072b;

  public static int v4_h_sleep = 0x7f08072c;

  public static int v4_h_snore = 0x7f08072d;

  /**
   * v4_h_status1 through v4_h_status4 are consecutive, from 0x72e to 0x731.
   */
  public static int v4_h_status1 = 0x7f08072e;

  public static int v4_h_status2 = 0x7f08072f;

  public static int v4_h_status3 = 0x7f080730;

  public static int v4_h_status4 = 0x7f080731;

  public static int v4_h_system = 0x7f080732;

  public static int v4_h_system_indicate = 0x7f080733;

  public static int v4_hcreporttab_selected = 0x7f080734;

  public static int v4_hcreporttab_unselected = 0x7f080735;

  public static int v4_home_icon_to = 0x7f080736;

  public static int v4_home_r_notice_close = 0x7f080737;

  public static int v4_home_report_base = 0x7f080738;

  public static int v4_home_report_eat = 0x7f080739;

  public static int v4_home_report_jiankang = 0x7f08073a;

  public static int v4_home_report_jishi = 0x7f08073b;

  public static int v4_home_report_notice = 0x7f08073c;

  public static int v4_home_report_shendu = 0x7f08073d;

  public static int v4_home_report_yue = 0x7f08073e;

  public static int v4_home_response = 0x7f08073f;

  public static int v4_icon_eval_e = 0x7f080740;

  public static int v4_icon_eval_h = 0x7f080741;

  public static int v4_icon_nobind_n = 0x7f080742;

  public static int v4_item_next = 0x7f080743;

  public static int v4_layer_tab_indicator = 0x7f080744;

  public static int v4_m_selected = 0x7f080746;

  public static int v4_medicine = 0x7f080747;

  public static int v4_more = 0x7f080748;

  public static int v4_msg_attentionnotice = 0x7f080749;

  public static int v4_msg_healthchange = 0x7f08074a;

  public static int v4_msg_report = 0x7f08074b;

  public static int v4_msg_sleepremind = 0x7f08074c;

  public static int v4_my_bigtext = 0x7f08074d;

  public static int v4_my_question = 0x7f08074e;

  public static int v4_next = 0x7f08074f;

  /**
   * The six v4_noreport_ fields fill 0x750 through 0x755 in the declaration order breath, heart,
   * recovery, sleep, snore, system.
   */
  public static int v4_noreport_breath = 0x7f080750;

  public static int v4_noreport_heart = 0x7f080751;

  public static int v4_noreport_recovery = 0x7f080752;

  public static int v4_noreport_sleep = 0x7f080753;

  public static int v4_noreport_snore = 0x7f080754;

  public static int v4_noreport_system = 0x7f080755;

  public static int v4_p_name_write = 0x7f080756;

  public static int v4_report_example_text = 0x7f080759;

  public static int v4_reporttab_selected = 0x7f08075a;

  public static int v4_reporttab_unselect = 0x7f08075b;

  public static int v4_s_online = 0x7f08075c;

  public static int v4_s_phonecall = 0x7f08075d;

  /**
   * v4_s_status1 through v4_s_status3 are consecutive, from 0x75e to 0x760. v4_selected then skips
   * 0x761 and starts at 0x762.
   */
  public static int v4_s_status1 = 0x7f08075e;

  public static int v4_s_status2 = 0x7f08075f;

  public static int v4_s_status3 = 0x7f080760;

  public static int v4_selected = 0x7f080762;

  public static int v4_toggle_off = 0x7f080763;

  public static int v4_txt_report_select = 0x7f080764;

  public static int v4_vip_icon = 0x7f080765;

  public static int v4_vip_icon1 = 0x7f080766;

  public static int v4_wenjuan_icon1 = 0x7f080767;

  public static int v4_wenjuan_icon2 = 0x7f080768;

  /**
   * The vip_ fields start at 0x7f08076b and climb without a gap to the last field at 0x7f08078f,
   * which makes 37 values in a row.
   */
  public static int vip_bapgaojiedu = 0x7f08076b;

  public static int vip_bapgaojiedu_unselect = 0x7f08076c;

  public static int vip_bg_yellow1 = 0x7f08076d;

  public static int vip_desc_top_right_bg = 0x7f08076e;

  public static int vip_healthcheck_desc = 0x7f08076f;

  public static int vip_icon_bg = 0x7f080770;

  public static int vip_icon_dsx = 0x7f080771;

  public static int vip_icon_more = 0x7f080772;

  public static int vip_icon_sxz = 0x7f080773;

  public static int vip_icon_tab = 0x7f080774;

  public static int vip_icon_yjs = 0x7f080775;

  public static int vip_indictor = 0x7f080776;

  /**
   * vip_item_icon_1 through vip_item_icon_9 fill 0x777 through 0x77f, so the last minus the first
   * is 8. Indexing into them by arithmetic depends on every field keeping its value.
   */
  public static int vip_item_icon_1 = 0x7f080777;

  public static int vip_item_icon_2 = 0x7f080778;

  public static int vip_item_icon_3 = 0x7f080779;

  public static int vip_item_icon_4 = 0x7f08077a;

  public static int vip_item_icon_5 = 0x7f08077b;

  public static int vip_item_icon_6 = 0x7f08077c;

  public static int vip_item_icon_7 = 0x7f08077d;

  public static int vip_item_icon_8 = 0x7f08077e;

  public static int vip_item_icon_9 = 0x7f08077f;

  public static int vip_jiankangbianhua = 0x7f080780;

  public static int vip_jiankangbianhua_unselect = 0x7f080781;

  public static int vip_jiankangshaicha = 0x7f080782;

  public static int vip_jiankangshaicha_unselect = 0x7f080783;

  public static int vip_personal_service_desc = 0x7f080784;

  public static int vip_report_explain_desc = 0x7f080785;

  public static int vip_right_check = 0x7f080786;

  public static int vip_shuaicha_icon = 0x7f080787;

  public static int vip_suc_top_bg = 0x7f080788;

  public static int vip_unhealth_desc = 0x7f080789;

  public static int vip_xiangying_tixing_desc = 0x7f08078a;

  public static int vip_xiangyingtixing = 0x7f08078b;

  /**
   * vip_xiangyingtixing_noselect (0x78c) and vip_xiangyingtixing_unselect (0x78d) are two separate
   * fields next to vip_xiangyingtixing (0x78b). Each of the three resolves to its own value.
   */
  public static int vip_xiangyingtixing_noselect = 0x7f08078c;

  public static int vip_xiangyingtixing_unselect = 0x7f08078d;

  /**
   * This field holds the largest value in the class, 0x7f08078f. The first field, article_eat,
   * holds the smallest, 0x7f080082. Across that span of 1806 numbers only 546 are assigned to
   * fields.
   */
  public static int vip_zhuanshukefu = 0x7f08078e;

  public static int vip_zhuanshukefu_unselect = 0x7f08078f;

  /**
   * The constructor is private and empty, so no other class can create an instance. Callers read
   * the static fields directly, and the constructor never runs as part of that access.
   */
  private R$drawable() {}
}
