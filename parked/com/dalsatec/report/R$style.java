/*
 * Holds integer identifiers for the style resources used by the report screens, one public static
 * field per style, read by name wherever a style is applied. The class is final with a private
 * constructor, so it serves only as a holder for these values.
 */
package com.dalsatec.report;

public final class R$style {
   /**
    * These fields are public static but not final, so any code can reassign them at run time, and
    * they cannot serve as case labels in a switch statement.
    */
   public static int jz_text1 = 2131952779;
   public static int jz_text2 = 2131952780;
   public static int mr_btn_confirm = 2131952791;
   public static int mr_noreport_text = 2131952792;
   public static int mr_notice_red_point = 2131952793;
   public static int mr_report_btn_text = 2131952794;
   public static int mr_report_example = 2131952795;
   public static int mr_report_explain_hc = 2131952796;
   public static int mr_report_explain_text = 2131952797;
   public static int mr_report_explain_txt = 2131952798;
   public static int mr_report_heart_t1 = 2131952799;
   public static int mr_report_heart_t2 = 2131952800;
   public static int mr_report_m_bar_txt = 2131952801;
   public static int mr_report_m_hrv_txt1 = 2131952802;
   public static int mr_report_m_hrv_txt2 = 2131952803;
   public static int mr_report_m_js_txt = 2131952804;
   public static int mr_report_m_level_txt = 2131952805;
   public static int mr_report_m_pw_txt = 2131952806;
   public static int mr_report_m_pw_txt1 = 2131952807;
   public static int mr_report_pw_index = 2131952808;
   public static int mr_report_pw_text = 2131952809;
   public static int mr_report_radio_right_button = 2131952810;
   public static int mr_report_s_tip_txt1 = 2131952811;
   public static int mr_report_s_title_txt = 2131952812;
   public static int mr_report_s_title_txt1 = 2131952813;
   public static int mr_report_s_title_txt2 = 2131952814;
   public static int mr_report_s_title_txt3 = 2131952815;
   public static int mr_report_s_title_txt4 = 2131952816;
   public static int mr_report_s_title_txt5 = 2131952817;
   public static int mr_report_s_title_txt6 = 2131952818;
   public static int mr_report_s_title_txt7 = 2131952819;
   public static int mr_report_title = 2131952820;
   public static int mr_report_title_img1 = 2131952821;
   public static int mr_report_title_img2 = 2131952822;
   public static int mr_report_title_select_line = 2131952823;
   public static int mr_report_title_txt1 = 2131952824;
   public static int mr_report_title_txt2 = 2131952825;
   public static int mr_same_report_data_radio = 2131952826;
   /**
    * Values rise in the same order as the field names sort, with gaps in places, such as the step
    * from the previous field's 2131952826 to this one's 2131952833.
    */
   public static int no_snore_tip = 2131952833;
   public static int noreport_image = 2131952834;
   public static int radio_ryb_middle = 2131952839;
   public static int tab_text = 2131952933;

   /**
    * Private so the class cannot be instantiated; all of its fields are static.
    */
   private R$style() {
   }
}
