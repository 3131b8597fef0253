/*
 * Holds one unread-message count as a primitive int that starts at 0.
 */
package com.dalsatec.report.entity;

import java.io.Serializable;

/**
 * 荣耀radar头部
 */
public final class RongYData implements Serializable {
    private int msgUnread;

    public int getMsgUnread() {
        return msgUnread;
    }

    public void setMsgUnread(int msgUnread) {
        this.msgUnread = msgUnread;
    }
}
