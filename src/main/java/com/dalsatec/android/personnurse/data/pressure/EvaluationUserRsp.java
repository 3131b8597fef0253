/*
 * Wraps an EvaluationUserInfo payload; the field has package access, so other classes in this
 * package can read or write it directly without the accessors.
 */
package com.dalsatec.android.personnurse.data.pressure;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.person.EvaluationUserInfo;

public class EvaluationUserRsp extends BaseRsp {

    EvaluationUserInfo data;

    public EvaluationUserInfo getData() {
        return data;
    }

    public void setData(EvaluationUserInfo data) {
        this.data = data;
    }
}
