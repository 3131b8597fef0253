/*
 * Font resource ids under type byte 0x09, loaded as Typeface objects through
 * ResourcesCompat.getFont or Resources.getFont.
 */
package com.dalsatec.android.personnurse;

/** Application-specific resources. */
public final class R$font {
  private R$font() {}

  public static int roboto_bold = 0x7f090005;

  public static int roboto_light = 0x7f090006;

  public static int roboto_medium = 0x7f090007;

  public static int roboto_regular = 0x7f090008;
}
