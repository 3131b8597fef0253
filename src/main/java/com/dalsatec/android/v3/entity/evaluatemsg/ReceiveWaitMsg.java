/*
 * Placeholder service bubble holding "..." at text size 30, flagged by isWaitType so it can be
 * told apart from ordinary text messages.
 */
package com.dalsatec.android.v3.entity.evaluatemsg;

/**
 * 等待的特殊...类型
 *
 */
public class ReceiveWaitMsg extends ConversactionBaseItem {
    public ReceiveWaitMsg() {
        this.name = "示例服务";
        this.msg = "...";
        this.msgType = RECEIVE_MSG;
        this.personType = RECEIVE_MSG;
        isWaitType = true;
        super.setTextSize(30);
    }
}
