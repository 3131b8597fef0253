/*
 * Request carrying an access token and the details of a new case, all as strings.
 */
package com.dalsatec.android.personnurse.data.workorder;

import com.dalsatec.android.personnurse.data.BaseReq;

public class CreateCaseReq extends BaseReq {
    public String caseType;
    public String title;
    public String content;
    public String pictures;
    public String deviceId;
    public String bedSide;
    public String userName;
    public String serviceId;
    public String userId;

    /**
     * Passes the token to the superclass constructor and stores every other argument as given,
     * unchecked, so nulls or empty strings reach the fields unchanged; pictures is one string, not
     * a list.
     */
    public CreateCaseReq(String accessToken, String caseType, String title, String content, String pictures, String deviceId, String bedSide, String userName, String serviceId, String userId) {
        super(accessToken);
        this.caseType = caseType;
        this.title = title;
        this.content = content;
        this.pictures = pictures;
        this.deviceId = deviceId;
        this.bedSide = bedSide;
        this.userName = userName;
        this.serviceId = serviceId;
        this.userId = userId;
    }
}
