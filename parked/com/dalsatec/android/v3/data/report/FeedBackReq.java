/*
 * Request body pairing a pushed message id with feedback text, built on RealBaseReq, whose
 * no-argument constructor runs first.
 */
package com.dalsatec.android.v3.data.report;

import com.lorlerex.network.RealBaseReq;

public class FeedBackReq extends RealBaseReq{
    public String pushMsgId;
    public String content;
    public FeedBackReq(String pushMsgId, String content) {
        this.pushMsgId = pushMsgId;
        this.content = content;
    }
}
