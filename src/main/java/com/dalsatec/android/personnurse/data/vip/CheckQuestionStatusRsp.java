/*
 * Response type whose payload wraps one status string; getData() can return null, and getStatus()
 * returns null in a new DataBean.
 */
package com.dalsatec.android.personnurse.data.vip;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;

public final class CheckQuestionStatusRsp extends BaseRsp {

    private DataBean data;

    public final DataBean getData() {
        return data;
    }

    public static final class DataBean implements Serializable {
        private String status;
        public final String getStatus() {
            return status;
        }
    }
}
