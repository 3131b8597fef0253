/*
 * Holds one int resource ID, assigned when the class initializes.
 */
package com.dalsatec.record_audio;

public final class R$color {
  public static int color_054f72;

  private R$color() {
  }

  static {
    color_054f72 = 2131099772;
  }
}
