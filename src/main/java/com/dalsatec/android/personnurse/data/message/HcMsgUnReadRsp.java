/*
 * Response with unread counts, one UnReadCount per entry. It is declared as a List rather than an
 * ArrayList, so callers get only the List interface.
 */
package com.dalsatec.android.personnurse.data.message;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.message.UnReadCount;

import java.util.List;

/**
 * 获取未读数
 */
public final class HcMsgUnReadRsp extends BaseRsp {

    /** 未读数 */
    private List<UnReadCount> data;

    public final List<UnReadCount> getData() {
        return data;
    }

    public final void setData(List<UnReadCount> data) {
        this.data = data;
    }
}
