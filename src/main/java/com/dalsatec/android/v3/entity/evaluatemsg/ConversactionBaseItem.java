/*
 * Base record for one chat bubble: sender name, avatar id, text or image, an optional guide text
 * with color and an Intent, plus personType and msgType codes that subclasses set in their
 * constructors. The protected constants RECEIVE_MSG (1) and POST_MSG (0) serve as values for both
 * codes.
 */
package com.dalsatec.android.v3.entity.evaluatemsg;

import android.content.Intent;

import java.io.Serializable;

/**
 * 为一款类型type的conversaction 聊天准备
 *
 */
public class ConversactionBaseItem implements Serializable {
    public static final String ISFORACTICITY = "is_for_activity";
    public static final String TYPE = "type";

    public int getImageDrawableId() {
        return imageDrawableId;
    }

    public Intent getIntent() {
        return intent;
    }

    public String getMsg() {
        return msg;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getName() {
        return name;
    }

    public int getPersonType() {
        return personType;
    }

    public int getPortalSrcId() {
        return portalSrcId;
    }

    public String getTextGuide() {
        return textGuide;
    }

    public int getTextGuideColor() {
        return textGuideColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public boolean isWaitType() {
        return isWaitType;
    }

    public void setImageDrawableId(int imageDrawableId) {
        this.imageDrawableId = imageDrawableId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setPortalSrcId(int portalSrcId) {
        this.portalSrcId = portalSrcId;
    }

    public void setTextGuide(String textGuide) {
        this.textGuide = textGuide;
    }

    public void setTextGuideColor(int textGuideColor) {
        this.textGuideColor = textGuideColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public String name;
    /**
     * Stays -1 until setPortalSrcId is called; none of the subclasses here set it.
     */
    public int portalSrcId = -1;//头像资源Id
    protected final static int RECEIVE_MSG = 1;
    protected final static int POST_MSG = 0;
    //人为规定，人员类型，1为客服，0为用户
    public int personType;

    public Intent intent;
    public String msg;
    public int imageDrawableId;

    //人为规定，消息体的消息类型，0为可点击跳转的文字，1为普通的文字消息，2为可点击跳转的图片消息
    public int msgType;
    public int textSize = 15;//默认为15

    public String textGuide;
    /**
     * 0 until set, which as an Android color int is fully transparent.
     */
    public int textGuideColor;
    /**
     * Only ReceiveWaitMsg sets it to true, and there is no setter for it.
     */
    public boolean isWaitType = false;
}
