/*
 * Response for one page of device login records: data holds the list and a flag for whether this
 * is the last page.
 */
package com.dalsatec.android.personnurse.data.login;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.person.DeviceLogin;

import java.io.Serializable;
import java.util.ArrayList;

public final class DeviceLoginListRsp extends BaseRsp {
    private DeviceLoginList data;

    public final DeviceLoginList getData() {
        return data;
    }

    public final void setData(DeviceLoginList data) {
        this.data = data;
    }

    /**
     * isLastPage defaults to false, so an unset flag looks as if more pages remain; getList
     * returns the stored list, or null.
     */
    public final static class DeviceLoginList implements Serializable {

        private boolean isLastPage;
        private ArrayList<DeviceLogin> list;

        public final ArrayList<DeviceLogin> getList() {
            return list;
        }

        public final boolean isLastPage() {
            return isLastPage;
        }

        public final void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public final void setList(ArrayList<DeviceLogin> list) {
            this.list = list;
        }
    }
}
