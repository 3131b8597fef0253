/*
 * Request body holding an abnormalId and a userId, set once by the constructor and read by no
 * getter.
 */
package com.dalsatec.report.relate.feekback;

import com.lorlerex.network.RealBaseReq;

public class GetBothVipReq extends RealBaseReq {
    private String abnormalId;
    private String userId;

    public GetBothVipReq(String abnormalId, String userId) {
        this.abnormalId = abnormalId;
        this.userId = userId;
    }
}
