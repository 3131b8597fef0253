/*
 * User-side text bubble: sets name and text and marks personType as POST_MSG (0), leaving msgType
 * at its default 0.
 */
package com.dalsatec.android.v3.entity.evaluatemsg;

/**
 * 用户发送的普通的消息，文字
 *
 */
public class PostTextMsg extends ConversactionBaseItem {
    public PostTextMsg(String name, String msg) {
        this.name = name;
        this.msg = msg;
        this.personType = POST_MSG;
    }
}
