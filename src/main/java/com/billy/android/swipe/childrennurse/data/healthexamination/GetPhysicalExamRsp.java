/*
 * Response whose data wraps a list of PhysicalExamData with an isLastPage flag, in the same
 * non-static inner-class shape as the other list responses.
 */
package com.billy.android.swipe.childrennurse.data.healthexamination;

import com.lorlerex.network.BaseRsp;
import com.billy.android.swipe.childrennurse.entity.PhysicalExamData;

import java.io.Serializable;
import java.util.ArrayList;

public class GetPhysicalExamRsp extends BaseRsp {

    public PhysicalExamInfoData data;

    public PhysicalExamInfoData getData() {
        return data;
    }

    public void setData(PhysicalExamInfoData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "GetPhysicalExamRsp{" +
                "data=" + data +
                '}';
    }

    public class PhysicalExamInfoData implements Serializable {

        public boolean isLastPage;
        public ArrayList<PhysicalExamData> list;

        public ArrayList<PhysicalExamData> getList() {
            return list;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(ArrayList<PhysicalExamData> list) {
            this.list = list;
        }
    }
}
