/*
 * Holds one page of VipReportItem results; data wraps the list and a last-page flag, with the same
 * shape as the Healtheval list response but a different item type.
 */
package com.dalsatec.android.v3.data.evaluate;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.v3.entity.healtheval.VipReportItem;

import java.io.Serializable;
import java.util.ArrayList;

public class VipevalListRsp extends BaseRsp {
    public HealthevalListData data;

    public HealthevalListData getData() {
        return data;
    }

    public void setData(HealthevalListData data) {
        this.data = data;
    }

    /**
     * Shares the simple name HealthevalListData with the class nested in HealthevalListRsp, so
     * code using both must qualify it by its outer class.
     */
    public class HealthevalListData implements Serializable {
        public ArrayList<VipReportItem> list;
        /**
         * Defaults to false; setLastPage writes it and isLastPage() reads it.
         */
        public boolean isLastPage;

        public ArrayList<VipReportItem> getList() {
            return list;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(ArrayList<VipReportItem> list) {
            this.list = list;
        }
    }
}
