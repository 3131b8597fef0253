/*
 * Response whose data wraps a list of InspectionData together with an isLastPage flag; the flag
 * starts false and the list null until set.
 */
package com.billy.android.swipe.childrennurse.data.inspection;

import com.lorlerex.network.BaseRsp;
import com.billy.android.swipe.childrennurse.entity.InspectionData;

import java.io.Serializable;
import java.util.ArrayList;

public class GetInspectionInfosRsp extends BaseRsp {

    public InspectionInfoData data;

    public InspectionInfoData getData() {
        return data;
    }

    public void setData(InspectionInfoData data) {
        this.data = data;
    }

    /**
     * Non-static inner class: each instance keeps a reference to its enclosing response, and
     * creating one directly needs that instance.
     */
    public class InspectionInfoData implements Serializable {

        public boolean isLastPage;
        public ArrayList<InspectionData> list;

        public ArrayList<InspectionData> getList() {
            return list;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(ArrayList<InspectionData> list) {
            this.list = list;
        }
    }
}
