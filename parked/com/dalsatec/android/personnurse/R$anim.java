/*
 * Animation resource ids under type byte 0x01, resolved at runtime through Android's resource
 * system.
 */
package com.dalsatec.android.personnurse;

/** Application-specific resources. */
public final class R$anim {
  private R$anim() {}

  public static int dialogview_slide_in_bottom = 0x7f010021;

  public static int dialogview_slide_out_bottom = 0x7f010022;
}
