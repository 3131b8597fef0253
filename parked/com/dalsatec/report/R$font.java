/*
 * Holds four font resource IDs, consecutive from 0x7f090005 in alphabetical order of name.
 */
package com.dalsatec.report;

public final class R$font {
  public static int roboto_bold=0x7f090005;

  public static int roboto_light=0x7f090006;

  public static int roboto_medium=0x7f090007;

  public static int roboto_regular=0x7f090008;

  private R$font() {}
}
