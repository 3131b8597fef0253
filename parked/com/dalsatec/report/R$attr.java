/*
 * Holds attribute resource IDs as mutable static ints; no outside instances can be created.
 */
package com.dalsatec.report;

public final class R$attr {
  public static int backColor=0x7f040042;

  public static int backWidth=0x7f040043;

  public static int progColor=0x7f0403d8;

  public static int progFirstColor=0x7f0403d9;

  public static int progStartColor=0x7f0403da;

  /**
   * Uppercase letters sort first, so progWidth precedes progress.
   */
  public static int progWidth=0x7f0403db;

  /**
   * 当前进度
   */
  public static int progress=0x7f0403dc;

  private R$attr() {}
}
