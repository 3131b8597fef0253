/*
 * Response wrapper for a prompt reminder; callers read it through getData, and it stays null until
 * set.
 */
package com.dalsatec.android.personnurse.data.home;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.home.PromptRemind;

/**
 * 数据中心-提示提醒
 */
public final class PromptRemindRsp extends BaseRsp {

    private PromptRemind data;

    public final PromptRemind getData() {
        return data;
    }

    public final void setData(PromptRemind data) {
        this.data = data;
    }
}
