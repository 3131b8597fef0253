/*
 * Holds the single style resource id, set when the class loads.
 */
package com.dalsatec.media;

public final class R$style {
  public static int shadowStyle;

  static {
    shadowStyle = 2131952858;
  }

  private R$style() {
  }
}
