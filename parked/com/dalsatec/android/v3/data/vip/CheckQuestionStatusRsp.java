/*
 * Response whose data wraps a single status string; getData().getStatus() throws
 * NullPointerException when data was never set.
 */
package com.dalsatec.android.v3.data.vip;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;

// 查看问卷填写情况 返回结果
public class CheckQuestionStatusRsp extends BaseRsp {

    public DataBean getData() {
        return data;
    }

    public DataBean data;

    public class DataBean implements Serializable{
        public String getStatus() {
            return status;
        }

        public String status;
    }
}
