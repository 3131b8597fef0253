/*
 * Response for one page of evaluations. Its data wraps the EvaluateData list, a total count held
 * as a String, and a flag that marks the last page.
 */
package com.dalsatec.android.personnurse.data.support;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.support.EvaluateData;

import java.io.Serializable;
import java.util.ArrayList;

public class GetEvaluateRsp extends BaseRsp {
    /**
     * A non-static inner class, so each instance keeps a reference to an enclosing GetEvaluateRsp.
     */
    public class EvaluateRspData implements Serializable {
        public ArrayList<EvaluateData> list;
        public String total;
        /**
         * Under the bean convention, isLastPage() and setLastPage() name this boolean property
         * lastPage, while the field itself is isLastPage. Field-based mapping and bean-based
         * mapping therefore see different names.
         */
        public boolean isLastPage;

        public ArrayList<EvaluateData> getList() {
            return list;
        }

        public String getTotal() {
            return total;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(ArrayList<EvaluateData> list) {
            this.list = list;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }

    public EvaluateRspData data;

    public EvaluateRspData getData() {
        return data;
    }

    public void setData(EvaluateRspData data) {
        this.data = data;
    }
}
