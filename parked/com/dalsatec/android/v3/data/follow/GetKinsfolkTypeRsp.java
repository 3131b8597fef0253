/*
 * Response whose data field holds a list of id and name pairs; the getters and setters read and
 * write the public fields directly, so either path may be used.
 */
package com.dalsatec.android.v3.data.follow;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;
import java.util.ArrayList;

public class GetKinsfolkTypeRsp extends BaseRsp {
    /**
     * Stays null until set, so callers iterating it should check for that first.
     */
    public ArrayList<KinsfolkTypeData> data;

    public ArrayList<KinsfolkTypeData> getData() {
        return data;
    }

    public void setData(ArrayList<KinsfolkTypeData> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so Java ties each instance to an enclosing GetKinsfolkTypeRsp.
     */
    public class KinsfolkTypeData implements Serializable {
        public String id;
        public String kinsTypeName;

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
