/*
 * Maps each color resource name to a 32-bit id, so code can pass an id such as white to
 * Resources.getColor or ContextCompat.getColor and get back the ARGB value for the current
 * configuration. Every id here shares the 0x7f06 prefix, package byte 0x7f and type byte 0x06, and
 * only the low 16 bits differ. The class holds no state besides these fields and cannot be
 * instantiated from outside. Ids rise in the same order as the field names sort as strings.
 */
package com.dalsatec.android.personnurse;

/** Application-specific resources. */
public final class R$color {
  /**
   * Private so no instance can be made; callers only read the static fields.
   */
  private R$color() {}

  /**
   * First of the background20x run: 0x7f060023 splits into package 0x7f, type 0x06 and entry
   * 0x0023, and the next two names take 0x0024 and 0x0025.
   */
  public static int background200 = 0x7f060023;

  /**
   * Like every field here it is static but not final, so it is not a constant expression: it
   * cannot serve as a switch case label, and an assignment anywhere in the program changes the id
   * that all readers see.
   */
  public static int background201 = 0x7f060024;

  public static int background202 = 0x7f060025;

  /**
   * Ids in the bgcolor run follow the string order of the names, not the numeric suffix: bgcolor1
   * is 0x0043, bgcolor10 is 0x0044, and bgcolor19 at 0x004d is followed by bgcolor2 at 0x004e.
   */
  public static int bgcolor1 = 0x7f060043;

  public static int bgcolor10 = 0x7f060044;

  public static int bgcolor11 = 0x7f060045;

  public static int bgcolor12 = 0x7f060046;

  public static int bgcolor13 = 0x7f060047;

  public static int bgcolor14 = 0x7f060048;

  public static int bgcolor15 = 0x7f060049;

  public static int bgcolor16 = 0x7f06004a;

  public static int bgcolor17 = 0x7f06004b;

  public static int bgcolor18 = 0x7f06004c;

  public static int bgcolor19 = 0x7f06004d;

  /**
   * Because of that order, bgcolor2 cannot be computed as bgcolor1 plus one; code that walks this
   * family by number must name each field.
   */
  public static int bgcolor2 = 0x7f06004e;

  /**
   * Passing any of these ids to Resources.getColor throws Resources.NotFoundException if the
   * runtime resource table lacks the entry; the field itself is only a number.
   */
  public static int bgcolor20 = 0x7f06004f;

  public static int bgcolor21 = 0x7f060050;

  public static int bgcolor22 = 0x7f060051;

  public static int bgcolor23 = 0x7f060052;

  public static int bgcolor24 = 0x7f060053;

  public static int bgcolor25 = 0x7f060054;

  public static int bgcolor26 = 0x7f060055;

  public static int bgcolor27 = 0x7f060056;

  public static int bgcolor28 = 0x7f060057;

  public static int bgcolor29 = 0x7f060058;

  /**
   * bgcolor3 at 0x0059 comes right after bgcolor29 at 0x0058 for the same string-order reason.
   */
  public static int bgcolor3 = 0x7f060059;

  public static int bgcolor30 = 0x7f06005a;

  public static int bgcolor31 = 0x7f06005b;

  public static int bgcolor32 = 0x7f06005c;

  public static int bgcolor33 = 0x7f06005d;

  public static int bgcolor34 = 0x7f06005e;

  public static int bgcolor35 = 0x7f06005f;

  public static int bgcolor36 = 0x7f060060;

  /**
   * The single-digit names bgcolor4 through bgcolor9 close the run at 0x0061 to 0x0066, after
   * bgcolor36.
   */
  public static int bgcolor4 = 0x7f060061;

  public static int bgcolor5 = 0x7f060062;

  public static int bgcolor6 = 0x7f060063;

  public static int bgcolor7 = 0x7f060064;

  public static int bgcolor8 = 0x7f060065;

  public static int bgcolor9 = 0x7f060066;

  /**
   * Next name in sort order after the bgcolor run, so its entry 0x0067 directly follows bgcolor9's
   * 0x0066.
   */
  public static int black = 0x7f060067;

  /**
   * Names in the color_ run are used exactly as written; the id carries no color value, which is
   * only known after resolving it through Resources.
   */
  public static int color_22af71 = 0x7f060083;

  public static int color_2c2c2c = 0x7f060086;

  public static int color_2d69bf_main_bottom_tab = 0x7f060087;

  public static int color_2f77fc = 0x7f060089;

  public static int color_2f9296 = 0x7f06008a;

  public static int color_35466e = 0x7f06008c;

  public static int color_3662ec = 0x7f06008d;

  public static int color_3767fa = 0x7f06008e;

  public static int color_3b87f6 = 0x7f06008f;

  public static int color_49c68f = 0x7f060096;

  public static int color_558ffa = 0x7f060098;

  public static int color_666666 = 0x7f06009f;

  /**
   * color_69 sorts between color_666666 and color_6c6b86 and takes 0x00a0 accordingly.
   */
  public static int color_69 = 0x7f0600a0;

  public static int color_6c6b86 = 0x7f0600a3;

  public static int color_704214 = 0x7f0600a4;

  public static int color_808080 = 0x7f0600a7;

  public static int color_86a2fa = 0x7f0600a9;

  public static int color_87a1ff = 0x7f0600aa;

  public static int color_8c6244 = 0x7f0600ad;

  public static int color_9cb1f1 = 0x7f0600b9;

  public static int color_9f7753 = 0x7f0600bb;

  public static int color_a19eff = 0x7f0600bc;

  public static int color_a6a9b9 = 0x7f0600bf;

  public static int color_aab86a = 0x7f0600c0;

  /**
   * The color_bcp1 to color_bcp4 names sort between color_aab86a and color_bdd200 and hold the
   * consecutive entries 0x00c7 to 0x00ca.
   */
  public static int color_bcp1 = 0x7f0600c7;

  public static int color_bcp2 = 0x7f0600c8;

  public static int color_bcp3 = 0x7f0600c9;

  public static int color_bcp4 = 0x7f0600ca;

  public static int color_bdd200 = 0x7f0600cb;

  public static int color_c0e6ee = 0x7f0600cc;

  public static int color_cd9100 = 0x7f0600d1;

  public static int color_d3f7f2 = 0x7f0600d8;

  public static int color_d4e3fe = 0x7f0600d9;

  public static int color_d8eefc = 0x7f0600dc;

  public static int color_dcbe9c = 0x7f0600de;

  public static int color_dcdeff = 0x7f0600df;

  public static int color_e2e1f4 = 0x7f0600e0;

  public static int color_e4f4fa = 0x7f0600e3;

  public static int color_eacaa5 = 0x7f0600e5;

  public static int color_eafbe0 = 0x7f0600e6;

  public static int color_eb5757 = 0x7f0600e7;

  public static int color_eeeeee = 0x7f0600ea;

  public static int color_f1f7fe = 0x7f0600f1;

  public static int color_f2f7ca = 0x7f0600f3;

  public static int color_f3f3f3 = 0x7f0600f4;

  public static int color_f4f6fc = 0x7f0600f7;

  public static int color_f4f7ff = 0x7f0600f8;

  public static int color_f54b38 = 0x7f0600f9;

  public static int color_f5f5f5 = 0x7f0600fa;

  public static int color_f5fdff = 0x7f0600fb;

  public static int color_f6faff = 0x7f0600fd;

  public static int color_f7af02 = 0x7f0600ff;

  public static int color_f7f7f7 = 0x7f060100;

  public static int color_f8f8fa = 0x7f060101;

  public static int color_f8faff = 0x7f060102;

  public static int color_fad5c9 = 0x7f060104;

  public static int color_fbf4db = 0x7f060107;

  public static int color_fbfbfd = 0x7f060108;

  public static int color_fc7e00 = 0x7f060109;

  public static int color_ff0000 = 0x7f06010c;

  public static int color_ff7600 = 0x7f06010f;

  public static int color_ffe1c7 = 0x7f060112;

  public static int color_ffe59c = 0x7f060113;

  public static int color_ffe8e8 = 0x7f060114;

  public static int color_ffefd5 = 0x7f060115;

  public static int color_ffefde = 0x7f060116;

  /**
   * The seven druk_chart_ ids run consecutively from 0x014d to 0x0153, so the shared prefix groups
   * them in the table as well as by name.
   */
  public static int druk_chart_circle1 = 0x7f06014d;

  public static int druk_chart_circle2 = 0x7f06014e;

  public static int druk_chart_line = 0x7f06014f;

  public static int druk_chart_line_high = 0x7f060150;

  public static int druk_chart_line_highlight = 0x7f060151;

  public static int druk_chart_xy = 0x7f060152;

  public static int druk_chart_xy_txt = 0x7f060153;

  /**
   * fff5ea has no color_ prefix, so it sorts after the druk_chart_ names and before the ks_ names
   * and takes 0x015d rather than sitting in the color_ run.
   */
  public static int fff5ea = 0x7f06015d;

  /**
   * The ks_ entries take 0x0164 through 0x0169; ks_circle_red and ks_press_chart_xy_txt follow
   * ks_bg_color4 by name order.
   */
  public static int ks_bg_color1 = 0x7f060164;

  public static int ks_bg_color2 = 0x7f060165;

  public static int ks_bg_color3 = 0x7f060166;

  public static int ks_bg_color4 = 0x7f060167;

  public static int ks_circle_red = 0x7f060168;

  public static int ks_press_chart_xy_txt = 0x7f060169;

  /**
   * In the mr_ run, mr_bg_color12 to mr_bg_color15 hold 0x0320 to 0x0323.
   */
  public static int mr_bg_color12 = 0x7f060320;

  public static int mr_bg_color13 = 0x7f060321;

  public static int mr_bg_color14 = 0x7f060322;

  public static int mr_bg_color15 = 0x7f060323;

  /**
   * mr_txt_color10 is 0x0350, mr_txt_color14 is 0x0354 and mr_txt_color7 is 0x0361, because string
   * order puts 7 after 14.
   */
  public static int mr_txt_color10 = 0x7f060350;

  public static int mr_txt_color14 = 0x7f060354;

  public static int mr_txt_color7 = 0x7f060361;

  public static int press_bar_color = 0x7f0603a8;

  /**
   * purple_200, purple_500 and purple_700 hold 0x03dc to 0x03de; as elsewhere, the numbers are
   * part of the names and give code nothing to rely on about the resolved color.
   */
  public static int purple_200 = 0x7f0603dc;

  public static int purple_500 = 0x7f0603dd;

  public static int purple_700 = 0x7f0603de;

  /**
   * The sobot_ run spans 0x0405 to 0x0479; its names mix camel case and underscores, and each must
   * be written exactly as declared.
   */
  public static int sobot_announcement_bgcolor = 0x7f060405;

  public static int sobot_announcement_link_color = 0x7f060406;

  public static int sobot_announcement_title_color = 0x7f060407;

  public static int sobot_auto_complete = 0x7f060408;

  public static int sobot_auto_complete_press = 0x7f060409;

  public static int sobot_btn_bg = 0x7f06040a;

  public static int sobot_btn_bg_disable = 0x7f06040b;

  public static int sobot_btn_bg_pressed = 0x7f06040c;

  public static int sobot_btn_normal_color = 0x7f06040d;

  /**
   * Java field names are case-sensitive, so sobot_chat_left_bgColor and a lowercase
   * sobot_chat_left_bgcolor would be different identifiers.
   */
  public static int sobot_chat_evaluate_question_select_textColor = 0x7f060418;

  public static int sobot_chat_file_bgColor = 0x7f060419;

  public static int sobot_chat_left_bgColor = 0x7f06041a;

  public static int sobot_chat_left_nikename_color = 0x7f06041c;

  public static int sobot_chat_right_bgColor_end = 0x7f06041d;

  public static int sobot_chat_right_bgColor_start = 0x7f06041e;

  public static int sobot_chat_right_nikename_color = 0x7f060420;

  public static int sobot_color_bottom_bg = 0x7f060422;

  public static int sobot_color_bottom_btn_wz_color = 0x7f060423;

  public static int sobot_color_bottom_msg_input_color = 0x7f060424;

  public static int sobot_color_chat_bg = 0x7f060425;

  public static int sobot_color_evaluate_ratingBar_des_tv = 0x7f060426;

  public static int sobot_color_link = 0x7f060427;

  public static int sobot_color_link_remind = 0x7f060428;

  public static int sobot_color_remind_time_color = 0x7f060429;

  public static int sobot_color_rlink = 0x7f06042a;

  public static int sobot_color_setting_item_pressed = 0x7f06042b;

  public static int sobot_color_suggestion_history = 0x7f06042c;

  public static int sobot_color_title_bar_bg = 0x7f06042d;

  public static int sobot_color_title_bar_company_name = 0x7f06042e;

  public static int sobot_color_title_bar_left_bg = 0x7f06042f;

  public static int sobot_color_title_bar_menu_text = 0x7f060430;

  public static int sobot_color_title_bar_nike_name = 0x7f060431;

  public static int sobot_color_title_bar_title = 0x7f060432;

  public static int sobot_dialog_btn_select = 0x7f060451;

  public static int sobot_evaluate_btn_nor = 0x7f060452;

  public static int sobot_evaluate_btn_press = 0x7f060453;

  public static int sobot_goods_des_text_color = 0x7f060454;

  public static int sobot_goods_price_text_color = 0x7f060455;

  public static int sobot_goods_title_text_color = 0x7f060456;

  public static int sobot_lable_bg_color = 0x7f06045a;

  public static int sobot_lable_nomal_bg_color = 0x7f06045b;

  public static int sobot_lable_press_bg_color = 0x7f06045c;

  public static int sobot_lable_stroke_color = 0x7f06045d;

  public static int sobot_lable_text_color = 0x7f06045e;

  public static int sobot_left_msg_text_color = 0x7f060462;

  public static int sobot_line_1dp = 0x7f060463;

  public static int sobot_listview_remind = 0x7f060464;

  public static int sobot_listview_remind_text_color = 0x7f060465;

  public static int sobot_lv_message_bg = 0x7f060466;

  public static int sobot_order_des_text_color = 0x7f060467;

  public static int sobot_order_label_text_color = 0x7f060468;

  public static int sobot_order_status_text_color = 0x7f060469;

  public static int sobot_postMsg_nav_indicator_color = 0x7f06046a;

  public static int sobot_postMsg_nav_sel_tx_color = 0x7f06046b;

  public static int sobot_postMsg_nav_tx_color = 0x7f06046c;

  public static int sobot_postMsg_url_color = 0x7f06046d;

  public static int sobot_post_msg_template_text_color = 0x7f06046e;

  public static int sobot_right_msg_text_color = 0x7f060471;

  public static int sobot_sectorProgressView_fgColor = 0x7f060472;

  public static int sobot_template2_lable_text_color = 0x7f060473;

  public static int sobot_template4_more_text_color = 0x7f060474;

  public static int sobot_ten_evaluate_select = 0x7f060475;

  public static int sobot_text_btn_color = 0x7f060476;

  public static int sobot_text_btn_color_pressed = 0x7f060477;

  public static int sobot_text_delete_hismsg_color = 0x7f060478;

  public static int sobot_ticket_deal_line_grey = 0x7f060479;

  public static int teal_200 = 0x7f060488;

  public static int teal_700 = 0x7f060489;

  /**
   * The textcolor run sorts 200 to 212 ahead of textcolor49 through textcolor94, because '2'
   * precedes '4' as a character: textcolor212 is 0x0496 and textcolor49 is 0x0497.
   */
  public static int textcolor200 = 0x7f06048a;

  public static int textcolor201 = 0x7f06048b;

  public static int textcolor202 = 0x7f06048c;

  public static int textcolor203 = 0x7f06048d;

  public static int textcolor204 = 0x7f06048e;

  public static int textcolor205 = 0x7f06048f;

  public static int textcolor206 = 0x7f060490;

  public static int textcolor207 = 0x7f060491;

  public static int textcolor208 = 0x7f060492;

  public static int textcolor209 = 0x7f060493;

  public static int textcolor210 = 0x7f060494;

  public static int textcolor211 = 0x7f060495;

  public static int textcolor212 = 0x7f060496;

  public static int textcolor49 = 0x7f060497;

  public static int textcolor55 = 0x7f060498;

  public static int textcolor76 = 0x7f06049c;

  public static int textcolor89 = 0x7f06049d;

  public static int textcolor90 = 0x7f06049e;

  public static int textcolor91 = 0x7f06049f;

  public static int textcolor92 = 0x7f0604a0;

  public static int textcolor94 = 0x7f0604a1;

  /**
   * textcolor99old keeps its suffix as part of the name and, last in sort order among the
   * textcolor fields, takes 0x04a2.
   */
  public static int textcolor99old = 0x7f0604a2;

  /**
   * transparent at 0x04a5 and txt_title at 0x04a6 fall between the textcolor and txtcolor runs by
   * name order.
   */
  public static int transparent = 0x7f0604a5;

  public static int txt_title = 0x7f0604a6;

  /**
   * txtcolor1 through txtcolor24 repeat the string-order pattern: txtcolor19 is 0x04b1 and
   * txtcolor2 follows at 0x04b2, while txtcolor3 to txtcolor9 fill 0x04b8 to 0x04be.
   */
  public static int txtcolor1 = 0x7f0604a7;

  public static int txtcolor10 = 0x7f0604a8;

  public static int txtcolor11 = 0x7f0604a9;

  public static int txtcolor12 = 0x7f0604aa;

  public static int txtcolor13 = 0x7f0604ab;

  public static int txtcolor14 = 0x7f0604ac;

  public static int txtcolor15 = 0x7f0604ad;

  public static int txtcolor16 = 0x7f0604ae;

  public static int txtcolor17 = 0x7f0604af;

  public static int txtcolor18 = 0x7f0604b0;

  public static int txtcolor19 = 0x7f0604b1;

  public static int txtcolor2 = 0x7f0604b2;

  public static int txtcolor20 = 0x7f0604b3;

  public static int txtcolor21 = 0x7f0604b4;

  public static int txtcolor22 = 0x7f0604b5;

  public static int txtcolor23 = 0x7f0604b6;

  public static int txtcolor24 = 0x7f0604b7;

  public static int txtcolor3 = 0x7f0604b8;

  public static int txtcolor4 = 0x7f0604b9;

  public static int txtcolor5 = 0x7f0604ba;

  public static int txtcolor6 = 0x7f0604bb;

  public static int txtcolor7 = 0x7f0604bc;

  public static int txtcolor8 = 0x7f0604bd;

  public static int txtcolor9 = 0x7f0604be;

  /**
   * v4_bg_color1 to v4_bg_color9 all have single-digit suffixes, so here name order and numeric
   * order agree, giving 0x04c3 through 0x04cb.
   */
  public static int v4_bg_color1 = 0x7f0604c3;

  public static int v4_bg_color2 = 0x7f0604c4;

  public static int v4_bg_color3 = 0x7f0604c5;

  public static int v4_bg_color4 = 0x7f0604c6;

  public static int v4_bg_color5 = 0x7f0604c7;

  public static int v4_bg_color6 = 0x7f0604c8;

  public static int v4_bg_color7 = 0x7f0604c9;

  public static int v4_bg_color8 = 0x7f0604ca;

  public static int v4_bg_color9 = 0x7f0604cb;

  /**
   * v4_product_more sorts between the v4_bg_ and v4_txt_ runs and takes 0x04cc.
   */
  public static int v4_product_more = 0x7f0604cc;

  /**
   * v4_txt_color1 is 0x04cd and v4_txt_color10 is 0x04ce; the two-digit names up to v4_txt_color19
   * at 0x04d7 come before v4_txt_color2 at 0x04d8.
   */
  public static int v4_txt_color1 = 0x7f0604cd;

  public static int v4_txt_color10 = 0x7f0604ce;

  public static int v4_txt_color11 = 0x7f0604cf;

  public static int v4_txt_color12 = 0x7f0604d0;

  public static int v4_txt_color13 = 0x7f0604d1;

  public static int v4_txt_color14 = 0x7f0604d2;

  public static int v4_txt_color15 = 0x7f0604d3;

  public static int v4_txt_color16 = 0x7f0604d4;

  public static int v4_txt_color17 = 0x7f0604d5;

  public static int v4_txt_color18 = 0x7f0604d6;

  public static int v4_txt_color19 = 0x7f0604d7;

  public static int v4_txt_color2 = 0x7f0604d8;

  public static int v4_txt_color3 = 0x7f0604d9;

  public static int v4_txt_color4 = 0x7f0604da;

  public static int v4_txt_color5 = 0x7f0604db;

  public static int v4_txt_color6 = 0x7f0604dc;

  public static int v4_txt_color7 = 0x7f0604dd;

  public static int v4_txt_color8 = 0x7f0604de;

  public static int v4_txt_color9 = 0x7f0604df;

  /**
   * wheel_focus and wheel_unfocus take 0x04e0 and 0x04e1.
   */
  public static int wheel_focus = 0x7f0604e0;

  public static int wheel_unfocus = 0x7f0604e1;

  /**
   * Last name in sort order and so the highest color id, 0x7f0604e2; resolving it yields whatever
   * the resource table stores, which can differ per configuration such as night mode.
   */
  public static int white = 0x7f0604e2;
}
