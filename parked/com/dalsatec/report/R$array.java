/*
 * Holds one array resource ID; its private constructor blocks outside instantiation.
 */
package com.dalsatec.report;

public final class R$array {
  /**
   * 星期对应的字符串
   */
  public static int chinese_week_string_array=0x7f030002;

  private R$array() {}
}
