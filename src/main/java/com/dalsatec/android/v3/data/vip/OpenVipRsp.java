/*
 * Response whose data holds vipEndDate as text, not a parsed date. getData().getVipEndDate()
 * throws NullPointerException when data is absent.
 */
package com.dalsatec.android.v3.data.vip;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;

// 开通会员 返回结果
public class OpenVipRsp extends BaseRsp {

    public DataBean getData() {
        return data;
    }

    public DataBean data;

    public class DataBean implements Serializable {
        public String getVipEndDate() {
            return vipEndDate;
        }

        public String vipEndDate;
    }
}
