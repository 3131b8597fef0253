/*
 * Maps each color resource name to its integer resource ID, one public static int field per color,
 * read through the class name because the private constructor blocks outside instances. Fields are
 * listed in ASCII order of their names, and every value is larger than the one before it, so no
 * two fields share a value. All values start with 0x7f06, unlike the 0x7f08 values in R$drawable.
 */
package com.dalsatec.report;

/**
 * The fields are static but not final, so they are not constant expressions: they cannot serve as
 * switch case labels, and any class may assign a new value that every later read then sees.
 */
public final class R$color {
  public static int background1=0x7f060021;

  public static int background2=0x7f060022;

  /**
   * Values jump here: background2 is 0x7f060022 and color_635d82 is 0x7f06009d, so one ID cannot
   * be reached by adding an offset to another.
   */
  public static int color_635d82=0x7f06009d;

  public static int color_7177ea=0x7f0600a5;

  public static int color_888df7=0x7f0600ab;

  public static int color_8e8da7=0x7f0600af;

  public static int color_barchart=0x7f0600c5;

  public static int color_bcp1=0x7f0600c7;

  public static int color_bcp2=0x7f0600c8;

  public static int color_bcp3=0x7f0600c9;

  public static int color_chart_1=0x7f0600d2;

  public static int color_chart_bg=0x7f0600d3;

  public static int color_chart_end=0x7f0600d4;

  public static int color_chart_label=0x7f0600d5;

  public static int color_chart_start=0x7f0600d6;

  public static int color_e4e5ff=0x7f0600e2;

  public static int color_eeeeee=0x7f0600ea;

  public static int color_ffdcdc=0x7f060111;

  public static int ks_circle_red=0x7f060168;

  /**
   * From mr_bg_color1 here to mr_txt_color9, the values rise by exactly one per field, from
   * 0x7f06031d to 0x7f060363.
   */
  public static int mr_bg_color1=0x7f06031d;

  /**
   * Suffixes sort as text, not as numbers: mr_bg_color1 is 0x7f06031d and mr_bg_color10 is
   * 0x7f06031e, while mr_bg_color2 only comes at 0x7f060328.
   */
  public static int mr_bg_color10=0x7f06031e;

  public static int mr_bg_color11=0x7f06031f;

  public static int mr_bg_color12=0x7f060320;

  public static int mr_bg_color13=0x7f060321;

  public static int mr_bg_color14=0x7f060322;

  public static int mr_bg_color15=0x7f060323;

  public static int mr_bg_color16=0x7f060324;

  public static int mr_bg_color17=0x7f060325;

  public static int mr_bg_color18=0x7f060326;

  public static int mr_bg_color19=0x7f060327;

  public static int mr_bg_color2=0x7f060328;

  public static int mr_bg_color3=0x7f060329;

  public static int mr_bg_color4=0x7f06032a;

  /**
   * mr_bg_color40 follows mr_bg_color4 by one (0x7f06032a to 0x7f06032b), and no field in this
   * class has a suffix from 20 to 39.
   */
  public static int mr_bg_color40=0x7f06032b;

  public static int mr_bg_color41=0x7f06032c;

  public static int mr_bg_color42=0x7f06032d;

  public static int mr_bg_color43=0x7f06032e;

  public static int mr_bg_color44=0x7f06032f;

  public static int mr_bg_color45=0x7f060330;

  public static int mr_bg_color46=0x7f060331;

  public static int mr_bg_color47=0x7f060332;

  public static int mr_bg_color48=0x7f060333;

  public static int mr_bg_color49=0x7f060334;

  public static int mr_bg_color5=0x7f060335;

  public static int mr_bg_color50=0x7f060336;

  public static int mr_bg_color51=0x7f060337;

  public static int mr_bg_color52=0x7f060338;

  public static int mr_bg_color53=0x7f060339;

  public static int mr_bg_color54=0x7f06033a;

  public static int mr_bg_color55=0x7f06033b;

  public static int mr_bg_color6=0x7f06033c;

  public static int mr_bg_color7=0x7f06033d;

  public static int mr_bg_color8=0x7f06033e;

  public static int mr_bg_color9=0x7f06033f;

  /**
   * In ASCII, '1' sorts before '_', so mr_color_chart_line1 (0x7f060341) lies between
   * mr_color_chart_line and mr_color_chart_line_click.
   */
  public static int mr_color_chart_line=0x7f060340;

  public static int mr_color_chart_line1=0x7f060341;

  public static int mr_color_chart_line_click=0x7f060342;

  public static int mr_color_chart_line_high=0x7f060343;

  public static int mr_color_chart_line_low=0x7f060344;

  public static int mr_color_chart_xy=0x7f060345;

  public static int mr_color_chart_xy_txt=0x7f060346;

  public static int mr_report_bg9=0x7f060347;

  public static int mr_report_main_bg=0x7f060348;

  public static int mr_report_sleep_1=0x7f060349;

  public static int mr_report_sleep_2=0x7f06034a;

  public static int mr_report_sleep_3=0x7f06034b;

  public static int mr_report_textcolor1=0x7f06034c;

  public static int mr_report_textcolor2=0x7f06034d;

  public static int mr_report_textcolor3=0x7f06034e;

  /**
   * The same text ordering holds here: suffixes run 1, 10 to 16, 2, 3, 4, 40 to 44, and 5 to 9,
   * over 0x7f06034f through 0x7f060363 with no gaps.
   */
  public static int mr_txt_color1=0x7f06034f;

  public static int mr_txt_color10=0x7f060350;

  public static int mr_txt_color11=0x7f060351;

  public static int mr_txt_color12=0x7f060352;

  public static int mr_txt_color13=0x7f060353;

  public static int mr_txt_color14=0x7f060354;

  public static int mr_txt_color15=0x7f060355;

  public static int mr_txt_color16=0x7f060356;

  public static int mr_txt_color2=0x7f060357;

  public static int mr_txt_color3=0x7f060358;

  public static int mr_txt_color4=0x7f060359;

  public static int mr_txt_color40=0x7f06035a;

  public static int mr_txt_color41=0x7f06035b;

  public static int mr_txt_color42=0x7f06035c;

  public static int mr_txt_color43=0x7f06035d;

  public static int mr_txt_color44=0x7f06035e;

  public static int mr_txt_color5=0x7f06035f;

  public static int mr_txt_color6=0x7f060360;

  public static int mr_txt_color7=0x7f060361;

  public static int mr_txt_color8=0x7f060362;

  public static int mr_txt_color9=0x7f060363;

  /**
   * A second unbroken run starts here at 0x7f0603df and ends with report_textcolor92 at
   * 0x7f0603fd.
   */
  public static int report_bg1=0x7f0603df;

  public static int report_bg2=0x7f0603e0;

  public static int report_bg3=0x7f0603e1;

  public static int report_bg4=0x7f0603e2;

  public static int report_bg5=0x7f0603e3;

  public static int report_bg6=0x7f0603e4;

  public static int report_bg7=0x7f0603e5;

  public static int report_bg8=0x7f0603e6;

  public static int report_content_bg=0x7f0603e7;

  public static int report_cur_day=0x7f0603e8;

  public static int report_def_day=0x7f0603e9;

  public static int report_has_day=0x7f0603ea;

  public static int report_sleep_deep=0x7f0603eb;

  public static int report_sleep_light=0x7f0603ec;

  public static int report_slide_halo_color=0x7f0603ed;

  public static int report_slide_thumb_color=0x7f0603ee;

  public static int report_slide_track_color=0x7f0603ef;

  public static int report_slide_track_inactive_color=0x7f0603f0;

  /**
   * report_textcolor10 to 13 come before report_textcolor3, and report_textcolor91 and 92 come
   * after report_textcolor9, by the same text ordering.
   */
  public static int report_textcolor10=0x7f0603f1;

  public static int report_textcolor11=0x7f0603f2;

  public static int report_textcolor12=0x7f0603f3;

  public static int report_textcolor13=0x7f0603f4;

  public static int report_textcolor3=0x7f0603f5;

  public static int report_textcolor4=0x7f0603f6;

  public static int report_textcolor5=0x7f0603f7;

  public static int report_textcolor6=0x7f0603f8;

  public static int report_textcolor7=0x7f0603f9;

  public static int report_textcolor8=0x7f0603fa;

  public static int report_textcolor9=0x7f0603fb;

  public static int report_textcolor91=0x7f0603fc;

  public static int report_textcolor92=0x7f0603fd;

  /**
   * The last two fields stand apart from the runs above: transparent is 0x7f0604a5, and
   * v4_txt_color15, the largest value, is 0x7f0604d3.
   */
  public static int transparent=0x7f0604a5;

  public static int v4_txt_color15=0x7f0604d3;

  /**
   * Private and empty, so no other class can create an instance and code reaches every field
   * statically.
   */
  private R$color() {}
}
