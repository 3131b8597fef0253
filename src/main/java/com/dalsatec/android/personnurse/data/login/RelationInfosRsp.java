/*
 * Response listing the accounts linked to the user as a bare ArrayList of AccountSyn entries,
 * which is null rather than empty when unset.
 */
package com.dalsatec.android.personnurse.data.login;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.login.AccountSyn;

import java.util.ArrayList;

/**
 * 拉取关联用户
 */
public final class RelationInfosRsp extends BaseRsp {

    private ArrayList<AccountSyn> data;

    public final ArrayList<AccountSyn> getData() {
        return data;
    }

    public final void setData(ArrayList<AccountSyn> data) {
        this.data = data;
    }
}
