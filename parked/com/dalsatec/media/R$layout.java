/*
 * Holds the integer layout resource ids for the three media module layouts, set in the static
 * block.
 */
package com.dalsatec.media;

public final class R$layout {
  public static int activity_mediaplay;

  public static int activity_play;

  public static int notification;

  static {
    activity_mediaplay = 2131558443;
    activity_play = 2131558447;
    notification = 2131558809;
  }

  private R$layout() {
  }
}
