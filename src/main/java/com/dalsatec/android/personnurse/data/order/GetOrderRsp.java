/*
 * Response for a paged order query. Its data holds an OlderList with that page's OlderData entries
 * and a flag telling whether this page is the last.
 */
package com.dalsatec.android.personnurse.data.order;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.order.OlderData;

import java.io.Serializable;
import java.util.ArrayList;

public class GetOrderRsp extends BaseRsp {
    public OlderList data;

    public OlderList getData() {
        return data;
    }

    public void setData(OlderList data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to an enclosing GetOrderRsp. The
     * isLastPage getter and setLastPage setter follow boolean bean naming.
     */
    public class OlderList implements Serializable {
        public boolean isLastPage;
        public ArrayList<OlderData> list;

        public ArrayList<OlderData> getList() {
            return list;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(ArrayList<OlderData> list) {
            this.list = list;
        }
    }
}
