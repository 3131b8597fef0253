/*
 * Response whose data wraps a list of HealthExaminationData together with an isLastPage flag. The
 * wrapper is a non-static inner class, so it can only be constructed with an enclosing response.
 * Its flag defaults to false and its list to null until set.
 */
package com.billy.android.swipe.childrennurse.data.healthexamination;

import com.lorlerex.network.BaseRsp;
import com.billy.android.swipe.childrennurse.entity.HealthExaminationData;

import java.io.Serializable;
import java.util.ArrayList;

public class GetHealthExaminationRsp extends BaseRsp {

    public HealthExaminationInfoData data;

    public HealthExaminationInfoData getData() {
        return data;
    }

    public void setData(HealthExaminationInfoData data) {
        this.data = data;
    }

    public class HealthExaminationInfoData implements Serializable {

        public boolean isLastPage;
        public ArrayList<HealthExaminationData> list;

        public ArrayList<HealthExaminationData> getList() {
            return list;
        }

        /**
         * The field and this getter share one name; setLastPage writes that same field.
         */
        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(ArrayList<HealthExaminationData> list) {
            this.list = list;
        }
    }
}
