/*
 * Service-side text bubble carrying a guide text and an Intent, with personType RECEIVE_MSG (1)
 * and msgType set through POST_MSG, which gives 0.
 */
package com.dalsatec.android.v3.entity.evaluatemsg;

import android.content.Intent;

/**
 * 客服发的消息 文字 点击跳转
 *
 */
public class ReceiveTextMsgWithGuideText extends ConversactionBaseItem {

    public ReceiveTextMsgWithGuideText(String name, String msg, String textGuide, Intent intent) {
        this.name = name;
        this.msg = msg;
        this.intent = intent;
        this.personType = RECEIVE_MSG;
        this.msgType = POST_MSG;
        this.textGuide = textGuide;
        this.intent = intent;
    }

    /**
     * Builds the same state as the four-argument constructor but fixes the sender name to "示例服务"
     * instead of taking it as a parameter; textGuideColor stays 0.
     */
    public ReceiveTextMsgWithGuideText(String msg, String textGuide, Intent intent) {
        this.name = "示例服务";
        this.msg = msg;
        this.intent = intent;
        this.personType = RECEIVE_MSG;
        this.msgType = POST_MSG;
        this.textGuide = textGuide;
        this.intent = intent;
    }
}
