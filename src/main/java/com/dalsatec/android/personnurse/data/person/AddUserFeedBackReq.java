/*
 * Bundles six feedback strings plus an attention-user id into a BaseReq; the id goes to the
 * superclass constructor and the other six are stored exactly as given, with no getters, setters
 * or validation.
 */
package com.dalsatec.android.personnurse.data.person;

import com.lorlerex.network.BaseReq;

public class AddUserFeedBackReq extends BaseReq {

    private String orgId;
    private String userId;
    private String type;
    private String content;
    private String path;
    private String fileType;

    /**
     * Any argument may be null or empty, and nothing here checks or trims them.
     */
    public AddUserFeedBackReq(String attentionUser, String orgId, String userId, String type, String content, String path, String fileType) {
        super(attentionUser);
        this.orgId = orgId;
        this.userId = userId;
        this.type = type;
        this.content = content;
        this.path = path;
        this.fileType = fileType;
    }
}
