/*
 * Integer resource ids under type byte 0x0b; the numbers themselves come from Resources.getInteger
 * at runtime, not from these fields.
 */
package com.dalsatec.android.personnurse;

/** Application-specific resources. */
public final class R$integer {
  private R$integer() {}

  public static int context_limit = 0x7f0b0009;

  public static int desc_context_limit = 0x7f0b000a;

  public static int people_name_limit = 0x7f0b0054;

  public static int people_remarkname_limit = 0x7f0b0055;

  public static int psd_limit = 0x7f0b0058;
}
