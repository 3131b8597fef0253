/*
 * Response whose data holds one page of WorkOrderData items plus a last-page flag.
 */
package com.dalsatec.android.personnurse.data.workorder;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.workorder.WorkOrderData;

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
     * OlderList is a non-static inner class, so each instance needs an enclosing GetOrderRsp,
     * created as rsp.new OlderList().
     */
    public class OlderList implements Serializable {
        public ArrayList<WorkOrderData> list;
        public boolean isLastPage;

        public ArrayList<WorkOrderData> getList() {
            return list;
        }

        /**
         * Shares its name with the field; the matching setter is setLastPage.
         */
        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(ArrayList<WorkOrderData> list) {
            this.list = list;
        }
    }
}
