/*
 * Request body that submits user feedback, made of the organisation and user ids, a type and the
 * content text, with the method string passed up to BaseReq.
 */
package com.dalsatec.android.v3.data.person;

import com.lorlerex.network.BaseReq;

public class AddUserFeedBackReq extends BaseReq {
    public String orgId;
    public String userId;
    public String type;
    public String content;

    public AddUserFeedBackReq(String method, String orgId, String userId, String type, String content) {
        super(method);
        this.orgId = orgId;
        this.userId = userId;
        this.type = type;
        this.content = content;
    }
}
