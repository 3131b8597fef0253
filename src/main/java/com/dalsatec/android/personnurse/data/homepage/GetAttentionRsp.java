/*
 * Response for the attention list, whose data is an ArrayList of AttentionUser entries; getData
 * hands back the same list instance the field holds.
 */
package com.dalsatec.android.personnurse.data.homepage;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.follow.AttentionUser;

import java.util.ArrayList;

/**
 * @Description: 获取关注列表的结果
 */
public class GetAttentionRsp extends BaseRsp {

    public ArrayList<AttentionUser> data;

    public ArrayList<AttentionUser> getData() {
        return data;
    }

    public void setData(ArrayList<AttentionUser> data) {
        this.data = data;
    }
}
