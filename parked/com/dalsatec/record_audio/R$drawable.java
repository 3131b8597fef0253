/*
 * Table of sixteen int drawable resource IDs that other code reads by field name. The fields are
 * plain static ints rather than final constants, so callers read them at run time instead of
 * having the values inlined.
 */
package com.dalsatec.record_audio;

public final class R$drawable {
  public static int bg_r28_g_80aaf7_2f77fc;

  public static int dialog_bg;

  public static int ks_bg_2f77fc_80aaf7;

  public static int ks_bg_g_296aff_ffffff;

  public static int ks_bg_g_f6f9ff_ffffff;

  public static int ks_bg_r16_ffffff_au;

  public static int ks_bg_r22_558ffa;

  public static int page_close;

  public static int recordv_close;

  public static int recordv_fbbg;

  public static int voice_notice;

  public static int voicecall;

  public static int voicer_g_055275_000000;

  public static int voicer_r28_ffffff_l_2f3846;

  public static int voicer_r8_03283a;

  public static int vr_bg_r16_ffffff;

  /**
   * Private, so no code outside the class can create an instance.
   */
  private R$drawable() {
  }

  static {
    // The JVM runs this block once, on first access to any field, so reads from other classes see
    // these values rather than the default 0.
    bg_r28_g_80aaf7_2f77fc = 2131231033;
    dialog_bg = 2131231154;
    ks_bg_2f77fc_80aaf7 = 2131231344;
    ks_bg_g_296aff_ffffff = 2131231352;
    ks_bg_g_f6f9ff_ffffff = 2131231358;
    ks_bg_r16_ffffff_au = 2131231381;
    ks_bg_r22_558ffa = 2131231384;
    page_close = 2131231717;
    recordv_close = 2131231901;
    recordv_fbbg = 2131231902;
    voice_notice = 2131232656;
    voicecall = 2131232657;
    voicer_g_055275_000000 = 2131232658;
    voicer_r28_ffffff_l_2f3846 = 2131232659;
    voicer_r8_03283a = 2131232660;
    vr_bg_r16_ffffff = 2131232661;
  }
}
