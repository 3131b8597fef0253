/*
 * Holds four int layout resource IDs, set by the static initializer when the class is first used;
 * the private constructor prevents outside instances.
 */
package com.dalsatec.record_audio;

public final class R$layout {
  public static int activity_record_audio;

  public static int dialog_privacy;

  public static int fragment_record_audio;

  public static int recordv_dialog_notice;

  private R$layout() {
  }

  static {
    activity_record_audio = 2131558451;
    dialog_privacy = 2131558553;
    fragment_record_audio = 2131558577;
    recordv_dialog_notice = 2131558881;
  }
}
