/*
 * Response holding a list of kinsfolk types, each an id paired with a kinsTypeName; getData
 * returns the stored ArrayList itself, not a copy, so edits made through it change this response,
 * and it is null until set.
 */
package com.dalsatec.android.personnurse.data.follow;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;
import java.util.ArrayList;

public class GetKinsfolkTypeRsp extends BaseRsp {
    private ArrayList<KinsfolkTypeData> data;

    public ArrayList<KinsfolkTypeData> getData() {
        return data;
    }

    public void setData(ArrayList<KinsfolkTypeData> data) {
        this.data = data;
    }

    /**
     * Being a non-static inner class, each instance holds a reference to an enclosing
     * GetKinsfolkTypeRsp and cannot be created without one.
     */
    public class KinsfolkTypeData implements Serializable{
        private String id;
        private String kinsTypeName;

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
