/*
 * Holds the integer view ids used in the media module's layouts, covering player buttons,
 * notification buttons, images, progress texts and title bar parts. Each field starts at zero and
 * is filled in by the static block.
 */
package com.dalsatec.media;

public final class R$id {
  public static int btnNext;

  public static int btnPause;

  public static int btnPlay;

  public static int btnPrev;

  public static int btn_notification_close;

  public static int btn_notification_next;

  public static int btn_notification_play;

  public static int btn_notification_previous;

  public static int ivImage;

  public static int iv_album_cover;

  public static int iv_titlebar_left;

  public static int rlBtn;

  public static int rlProcess;

  public static int rl_title_root;

  public static int seekBar;

  public static int titlebar_middle;

  public static int toolbar;

  public static int tvName;

  public static int tvProgress;

  public static int tvTotal;

  public static int tv_notification_song_name;

  static {
    // The ids are assigned here, not in the field declarations, so all of them are written
    // together when the class initializes. No code in this class changes them afterwards.
    btnNext = 2131361970;
    btnPause = 2131361973;
    btnPlay = 2131361974;
    btnPrev = 2131361975;
    btn_notification_close = 2131362003;
    btn_notification_next = 2131362004;
    btn_notification_play = 2131362005;
    btn_notification_previous = 2131362006;
    ivImage = 2131362553;
    iv_album_cover = 2131362612;
    iv_titlebar_left = 2131362747;
    rlBtn = 2131363229;
    rlProcess = 2131363275;
    rl_title_root = 2131363551;
    seekBar = 2131363645;
    titlebar_middle = 2131364242;
    toolbar = 2131364250;
    tvName = 2131364366;
    tvProgress = 2131364377;
    tvTotal = 2131364445;
    tv_notification_song_name = 2131364649;
  }

  /**
   * The private constructor keeps this a holder of static ids only.
   */
  private R$id() {
  }
}
