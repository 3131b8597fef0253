/*
 * Dimension resource ids under type byte 0x07, which callers resolve through Resources, where
 * getDimensionPixelSize scales the stored value to the current screen density.
 */
package com.dalsatec.android.personnurse;

/** Application-specific resources. */
public final class R$dimen {
  private R$dimen() {}

  public static int body_margin = 0x7f070068;

  public static int home_health_layout_height = 0x7f0700d0;

  /**
   * Entry 0x00d1 sits right after home_health_layout_height's 0x00d0 because ids follow name
   * order.
   */
  public static int home_health_layout_height_n = 0x7f0700d1;

  public static int home_health_text_height = 0x7f0700d2;

  public static int login_item_height = 0x7f0700d8;

  public static int login_item_marginleft = 0x7f0700d9;

  public static int login_item_marginright = 0x7f0700da;

  public static int login_item_margintop = 0x7f0700db;

  public static int sobot_header_titlebar_name_sp = 0x7f0702ea;

  public static int text_name_max_width = 0x7f070327;
}
