package com.billy.android.swipe.childrennurse.data.treatment;

import com.dalsatec.android.personnurse.data.BaseReq;

/**
 * Paged request for one person's treatment records.
 */
public class GetTreatmentRecordInfoReq extends BaseReq{
    public String oldPeopleId;
    public int page;
    public int num;
    public String orgId;

    /**
     * page selects the page to fetch, and num is the number of items per page; orgId the
     * organisation the records are kept by.
     */
    public GetTreatmentRecordInfoReq(String token, String oldPeopleId, int page, int num, String orgId) {
        super(token);
        this.oldPeopleId = oldPeopleId;
        this.page = page;
        this.num = num;
        this.orgId = orgId;
    }
}
