/*
 * Response holding the OrCreateGroupData result in data; getData returns null if nothing was
 * assigned.
 */
package com.dalsatec.android.personnurse.data.homepage;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.homepage.OrCreateGroupData;

/**
 * @Description: 异常会话
 */
public class GetOrCreateGroupRsp extends BaseRsp {

    public OrCreateGroupData data;

    public OrCreateGroupData getData() {
        return data;
    }

    public void setData(OrCreateGroupData data) {
        this.data = data;
    }
}
