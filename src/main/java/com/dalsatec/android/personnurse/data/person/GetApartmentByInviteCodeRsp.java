/*
 * Response for an invite-code lookup. Data is a list of ApartmentByInviteCodeData, each with an
 * id, a building string and its own list of ChildrenData entries, giving a two-level structure:
 * buildings first, then each building's children.
 */
package com.dalsatec.android.personnurse.data.person;

import com.lorlerex.network.BaseRsp;
import com.billy.android.swipe.childrennurse.entity.login.ChildrenData;

import java.io.Serializable;
import java.util.ArrayList;

public class GetApartmentByInviteCodeRsp extends BaseRsp {

    public ArrayList<ApartmentByInviteCodeData> data;

    public ArrayList<ApartmentByInviteCodeData> getData() {
        return data;
    }

    public void setData(ArrayList<ApartmentByInviteCodeData> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to the enclosing
     * GetApartmentByInviteCodeRsp. Its getters and setters only read and write the public fields.
     */
    public class ApartmentByInviteCodeData implements Serializable {
        public String building;
        public ArrayList<ChildrenData> children;
        public String id;

        public String getBuilding() {
            return building;
        }

        public ArrayList<ChildrenData> getChildren() {
            return children;
        }

        public String getId() {
            return id;
        }

        public void setBuilding(String building) {
            this.building = building;
        }

        public void setChildren(ArrayList<ChildrenData> children) {
            this.children = children;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
