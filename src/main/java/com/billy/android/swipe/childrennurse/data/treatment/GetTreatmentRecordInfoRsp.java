/*
 * Carries one page of TreatmentRecordData items on top of BaseRsp. The data field wraps the record
 * list together with an isLastPage flag, which a caller checks before asking for the next page.
 */
package com.billy.android.swipe.childrennurse.data.treatment;

import com.lorlerex.network.BaseRsp;
import com.billy.android.swipe.childrennurse.entity.TreatmentRecordData;

import java.io.Serializable;
import java.util.ArrayList;

public class GetTreatmentRecordInfoRsp extends BaseRsp {
    public TreatmentRecordInfoData data;

    public TreatmentRecordInfoData getData() {
        return data;
    }

    public void setData(TreatmentRecordInfoData data) {
        this.data = data;
    }

    /**
     * This is a non-static inner class, so each instance belongs to an enclosing response.
     */
    public class TreatmentRecordInfoData implements Serializable{
        public ArrayList<TreatmentRecordData> list;
        /**
         * This is a primitive boolean, so it reads false when never set, and the same page is
         * treated as not last.
         */
        public boolean isLastPage;

        public ArrayList<TreatmentRecordData> getList() {
            return list;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(ArrayList<TreatmentRecordData> list) {
            this.list = list;
        }
    }
}
