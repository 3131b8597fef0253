/*
 * Table of thirty int string resource IDs that other code reads by field name to look up text.
 * Each field starts at 0 and gets its value in the static block, which the JVM runs once when the
 * class first initializes. Because the fields are static but not final, they are not compile-time
 * constants, so their values are read from this class at run time instead of being inlined into
 * callers.
 */
package com.dalsatec.record_audio;

public final class R$string {
  public static int ca_pause_record;

  public static int ca_real_start_record;

  public static int ca_record_title;

  public static int ca_restart_record;

  public static int ca_start_record;

  public static int ca_stop_record;

  public static int ca_upload_record;

  public static int qx_record_back_tip;

  public static int qx_record_tip;

  public static int sfd_recordaudio;

  public static int voice_d_content;

  public static int voice_d_content1;

  public static int voice_d_content2;

  public static int voice_d_content3;

  public static int voice_d_tip;

  public static int voice_d_tip1;

  public static int voice_d_tip2;

  public static int voice_d_tip3;

  public static int voice_privacy_btnagree;

  public static int voice_privacy_btnrefuse;

  public static int voice_privacy_title;

  public static int voice_start;

  public static int voicer_click_start;

  public static int voicer_longclick_stop;

  public static int voicer_notice;

  public static int voicer_notice1;

  public static int voicer_recording_isfinish;

  public static int voicer_recording_isfinish_n;

  public static int voicer_recording_isfinish_y;

  public static int voicer_recording_over;

  /**
   * Private, so no code outside the class can create an instance; only the static fields are meant
   * to be used.
   */
  private R$string() {
  }

  static {
    // One assignment per declared field, thirty in all; any field left out of this block would
    // stay 0 when read.
    ca_pause_record = 2131886489;
    ca_real_start_record = 2131886490;
    ca_record_title = 2131886491;
    ca_restart_record = 2131886492;
    ca_start_record = 2131886493;
    ca_stop_record = 2131886494;
    ca_upload_record = 2131886495;
    qx_record_back_tip = 2131887748;
    qx_record_tip = 2131887749;
    sfd_recordaudio = 2131888072;
    voice_d_content = 2131888920;
    voice_d_content1 = 2131888921;
    voice_d_content2 = 2131888922;
    voice_d_content3 = 2131888923;
    voice_d_tip = 2131888924;
    voice_d_tip1 = 2131888925;
    voice_d_tip2 = 2131888926;
    voice_d_tip3 = 2131888927;
    voice_privacy_btnagree = 2131888928;
    voice_privacy_btnrefuse = 2131888929;
    voice_privacy_title = 2131888930;
    voice_start = 2131888931;
    voicer_click_start = 2131888932;
    voicer_longclick_stop = 2131888933;
    voicer_notice = 2131888934;
    voicer_notice1 = 2131888935;
    voicer_recording_isfinish = 2131888936;
    voicer_recording_isfinish_n = 2131888937;
    voicer_recording_isfinish_y = 2131888938;
    voicer_recording_over = 2131888939;
  }
}
