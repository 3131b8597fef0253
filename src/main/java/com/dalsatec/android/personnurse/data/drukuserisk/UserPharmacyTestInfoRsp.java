/*
 * Response wrapper for one medication test report; data has only a getter, so it is filled only by
 * whatever populates the field.
 */
package com.dalsatec.android.personnurse.data.drukuserisk;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.drukuserisk.UserPharmacyTestInfo;

/**
 * 用药检测报告响应类
 */
public final class UserPharmacyTestInfoRsp extends BaseRsp {

    private UserPharmacyTestInfo data;

    public final UserPharmacyTestInfo getData() {
        return data;
    }

}
