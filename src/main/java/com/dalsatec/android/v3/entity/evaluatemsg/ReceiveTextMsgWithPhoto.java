/*
 * Service-side image bubble: stores a drawable resource id, guide text and Intent, with personType
 * RECEIVE_MSG (1) and msgType 2.
 */
package com.dalsatec.android.v3.entity.evaluatemsg;

import android.content.Intent;

/**
 * 客服发的消息 图片
 *
 */
public class ReceiveTextMsgWithPhoto extends ConversactionBaseItem {

    public ReceiveTextMsgWithPhoto(String name, int imageDrawableId, String textGuide, Intent intent) {
        this.name = name;
        this.imageDrawableId = imageDrawableId;
        this.textGuide = textGuide;
        this.intent = intent;
        this.personType = RECEIVE_MSG;
        this.msgType = 2;
        //规定 personType 为 0 和1
    }

    public ReceiveTextMsgWithPhoto(int imageDrawableId, String textGuide, Intent intent, int color) {
        // Delegates with the fixed name "示例服务", then sets textGuideColor, which the other
        // constructor leaves at 0.
        this("示例服务", imageDrawableId, textGuide, intent);
        this.textGuideColor = color;
    }
}
