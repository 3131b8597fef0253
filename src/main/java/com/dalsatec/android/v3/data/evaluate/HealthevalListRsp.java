/*
 * Holds one page of HealthevalItem results: data wraps the item list together with a boolean
 * last-page flag.
 */
package com.dalsatec.android.v3.data.evaluate;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.v3.entity.healtheval.HealthevalItem;

import java.io.Serializable;
import java.util.ArrayList;

public class HealthevalListRsp extends BaseRsp {
    public HealthevalListData data;

    public HealthevalListData getData() {
        return data;
    }

    public void setData(HealthevalListData data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance is bound by Java to an enclosing HealthevalListRsp.
     */
    public class HealthevalListData implements Serializable {
        public ArrayList<HealthevalItem> list;
        /**
         * The field and its accessor share the name isLastPage; setLastPage writes this field,
         * which defaults to false.
         */
        public boolean isLastPage;

        public ArrayList<HealthevalItem> getList() {
            return list;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(ArrayList<HealthevalItem> list) {
            this.list = list;
        }
    }
}
