/*
 * Wraps one UserBasicInfo object as the data payload of a BaseRsp, with a pass-through getter and
 * setter; it is null until set.
 */
package com.dalsatec.android.personnurse.data.questionnaire;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.question.UserBasicInfo;

public final class GetUserBasicInfoRsp extends BaseRsp {

    private UserBasicInfo data;

    public final UserBasicInfo getData() {
        return data;
    }

    public final void setData(UserBasicInfo data) {
        this.data = data;
    }
}
