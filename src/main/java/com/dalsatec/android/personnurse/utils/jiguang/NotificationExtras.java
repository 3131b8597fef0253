/*
 * Serializable bean holding two strings, extraContent and type. Both fields start null, and the
 * setters store values unchanged.
 */
package com.dalsatec.android.personnurse.utils.jiguang;

import java.io.Serializable;

/**
 * 推送通知的附加信息
 */
public final class NotificationExtras implements Serializable {

  private String extraContent;
  private String type;

  public final String getExtraContent() {
    return this.extraContent;
  }

  public final String getType() {
    return this.type;
  }

  public final void setExtraContent(String string) {
    this.extraContent = string;
  }

  public final void setType(String string) {
    this.type = string;
  }
}
