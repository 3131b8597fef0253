/*
 * Request that pairs the URL handed to BaseReq with two string fields, applyAttentionId and
 * isAgree. isAgree is a String rather than a boolean, so callers pick its text form.
 */
package com.dalsatec.android.old.data;

import com.lorlerex.network.BaseReq;

public class HandleReq extends BaseReq {

    public String applyAttentionId;
    public String isAgree;

    public HandleReq(String url, String applyAttentionId, String isAgree) {
        super(url);
        this.applyAttentionId = applyAttentionId;
        this.isAgree = isAgree;
    }
}
