/*
 * Text bubble from the service side; both constructors set personType and msgType to RECEIVE_MSG
 * (1).
 */
package com.dalsatec.android.v3.entity.evaluatemsg;

/**
 * 客服发的消息 文字
 *
 */
public class ReceiveTextMsg extends ConversactionBaseItem {

    public ReceiveTextMsg(String name, String msg) {
        this.name = name;
        this.msg = msg;
        this.msgType = RECEIVE_MSG;
        this.personType = RECEIVE_MSG;
    }
    public ReceiveTextMsg( String msg) {
        // Delegates with the sender name fixed to "示例服务".
        this("示例服务",msg);
    }

}
