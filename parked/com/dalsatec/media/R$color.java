/*
 * Holds the integer resource ids for two colors, set once in the static block.
 */
package com.dalsatec.media;

public final class R$color {
  public static int color_000000;

  public static int color_00000000;

  static {
    color_000000 = 2131099769;
    color_00000000 = 2131099770;
  }

  private R$color() {
  }
}
