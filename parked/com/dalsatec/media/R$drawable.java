/*
 * Holds the integer resource ids for the media module's drawables. Each public static field starts
 * at zero and gets its value in the static initializer when the class is first used.
 */
package com.dalsatec.media;

public final class R$drawable {
  public static int left;

  public static int media_bg;

  public static int media_bg_process;

  public static int next_black;

  public static int page_finishwhite;

  public static int pause_black;

  public static int play_black;

  public static int previous_black;

  public static int right;

  public static int seekbar_shar;

  public static int start;

  public static int stop;

  static {
    // The values are opaque resource ids and must match the ids the resource table assigns to
    // these names.
    left = 2131231443;
    media_bg = 2131231482;
    media_bg_process = 2131231483;
    next_black = 2131231699;
    page_finishwhite = 2131231719;
    pause_black = 2131231720;
    play_black = 2131231728;
    previous_black = 2131231747;
    right = 2131231926;
    seekbar_shar = 2131231955;
    start = 2131232318;
    stop = 2131232323;
  }

  /**
   * The private constructor blocks instances, so the ids are read only through the static fields.
   */
  private R$drawable() {
  }
}
