/*
 * A serializable holder for one int count, readable directly or through its getter and setter; it
 * starts at 0.
 */
package com.dalsatec.module_zhichi.zc;

import java.io.Serializable;

/**
 * Unread customer-service chat count, broadcast under the "chatmsg" extra of CHAT_MSG_DATA.
 */
public class ChatData implements Serializable {
    public int msgUnread;

    public int getMsgUnread() {
        return msgUnread;
    }

    public void setMsgUnread(int msgUnread) {
        this.msgUnread = msgUnread;
    }
}
