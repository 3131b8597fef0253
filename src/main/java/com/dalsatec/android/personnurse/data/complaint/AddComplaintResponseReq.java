/*
 * Request adding a response to an existing complaint: the complaint id, the response text and a
 * list of image strings.
 */
package com.dalsatec.android.personnurse.data.complaint;

import com.dalsatec.android.personnurse.data.BaseReq1;

import java.util.List;

public class AddComplaintResponseReq extends BaseReq1 {

    public String complaintId;
    public String responseContent;
    /**
     * The field is img, singular, while its accessor pair is getImgs and setImgs, so renaming
     * either side breaks the pairing.
     */
    public List<String> img;

    public String getComplaintId() {
        return complaintId;
    }

    public List<String> getImgs() {
        return img;
    }

    public String getResponseContent() {
        return responseContent;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public void setImgs(List<String> imgs) {
        this.img = imgs;
    }

    public void setResponseContent(String responseContent) {
        this.responseContent = responseContent;
    }

    public AddComplaintResponseReq(String complaintId, String responseContent, List imgs) {
        // Passes null to BaseReq1, like AddComplaintReq; the raw List parameter is stored without
        // element checks.
        super(null);
        this.complaintId = complaintId;
        this.responseContent = responseContent;
        this.img = imgs;
    }

}
