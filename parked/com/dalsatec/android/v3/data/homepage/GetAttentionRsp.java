/*
 * Response wrapper holding the AttentionUser list for the current user. getData returns the stored
 * ArrayList itself, so a caller's edits change this response's list.
 */
package com.dalsatec.android.v3.data.homepage;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.follow.AttentionUser;

import java.util.ArrayList;

/**
 * <pre><p>
 *     查询当前用户的被关注用户列表返回
 * </p></pre>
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
