/*
 * Holds one plurals id, 0x7f100000, which is passed to Resources.getQuantityString.
 */
package com.belririo.android.developer.basestyle;

public final class R$plurals {
  public static int mtrl_badge_content_description = 0x7f100000;

  private R$plurals() {
  }
}
