/*
 * Holds three int style resource IDs, assigned in a static initializer; the private constructor
 * blocks outside instantiation.
 */
package com.dalsatec.record_audio;

public final class R$style {
  public static int Theme_record;

  public static int recordv_tip_txt;

  public static int recordv_tip_txt1;

  private R$style() {
  }

  static {
    Theme_record = 2131952233;
    recordv_tip_txt = 2131952849;
    recordv_tip_txt1 = 2131952850;
  }
}
