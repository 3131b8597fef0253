/*
 * Response that carries the list of kinsfolk types, each with an id and a display name, on top of
 * the code and message from BaseRsp.
 */
package com.billy.android.swipe.childrennurse.data.follow;

import com.billy.android.swipe.childrennurse.data.BaseRsp;

import java.io.Serializable;
import java.util.ArrayList;

public class GetKinsfolkTypeRsp extends BaseRsp {

    /**
     * Stays null until it is set or filled from parsed data.
     */
    public ArrayList<KinsfolkTypeData> data;

    public ArrayList<KinsfolkTypeData> getData() {
        return data;
    }

    public void setData(ArrayList<KinsfolkTypeData> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing GetKinsfolkTypeRsp, and
     * code outside the class must create one as rsp.new KinsfolkTypeData().
     */
    public class KinsfolkTypeData implements Serializable {

        public String kinsTypeName;
        public String id;

        public String getId() {
            return id;
        }

        public String getKinsTypeName() {
            return kinsTypeName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setKinsTypeName(String kinsTypeName) {
            this.kinsTypeName = kinsTypeName;
        }
    }

}
