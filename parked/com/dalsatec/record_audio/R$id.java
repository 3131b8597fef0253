/*
 * Table of twenty-two int view IDs, one per field, that other code reads by name to find views.
 * The values are set in the static block when the class first initializes. Because the fields are
 * not final, they are not compile-time constants, so each use reads the field at run time.
 */
package com.dalsatec.record_audio;

public final class R$id {
  public static int animationView;

  public static int animationView1;

  public static int btnAgree;

  public static int btnRefuse;

  public static int chronometerTime;

  public static int container;

  public static int ivClose;

  public static int ivPrivacyBg;

  public static int ivVoiceNotice;

  public static int iv_titlebar_left;

  public static int rlNoticeTip;

  public static int rlT;

  public static int rlTop;

  public static int rlVoiceNotice;

  public static int rl_title_root;

  public static int titlebar_middle;

  public static int tvClickRecord;

  public static int tvContent;

  public static int tvNotice2;

  public static int tvNoticeTip;

  public static int tvStartRecord;

  public static int tvTip1;

  /**
   * Private, so the class is never instantiated and serves only as a holder of static fields.
   */
  private R$id() {
  }

  static {
    // These run once during class initialization, before any field can be read from outside the
    // class.
    animationView = 2131361887;
    animationView1 = 2131361888;
    btnAgree = 2131361947;
    btnRefuse = 2131361976;
    chronometerTime = 2131362113;
    container = 2131362154;
    ivClose = 2131362533;
    ivPrivacyBg = 2131362571;
    ivVoiceNotice = 2131362597;
    iv_titlebar_left = 2131362747;
    rlNoticeTip = 2131363266;
    rlT = 2131363288;
    rlTop = 2131363293;
    rlVoiceNotice = 2131363301;
    rl_title_root = 2131363551;
    titlebar_middle = 2131364242;
    tvClickRecord = 2131364298;
    tvContent = 2131364299;
    tvNotice2 = 2131364370;
    tvNoticeTip = 2131364371;
    tvStartRecord = 2131364414;
    tvTip1 = 2131364432;
  }
}
