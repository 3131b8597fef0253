/*
 * Response envelope whose data is a list of entries looked up by invite code. Each entry has an
 * id, a building string and a list of ChildrenData.
 */
package com.billy.android.swipe.childrennurse.old.data;

import com.billy.android.swipe.childrennurse.entity.login.ChildrenData;

import java.io.Serializable;
import java.util.ArrayList;

public class GetApartmentCodeRsp extends BaseRsp {

    /**
     * Null when the reply has no data field; an empty JSON array gives an empty list.
     */
    public ArrayList<ApartmentByInviteCodeData> data;

    public ArrayList<ApartmentByInviteCodeData> getData() {
        return data;
    }

    public void setData(ArrayList<ApartmentByInviteCodeData> data) {
        this.data = data;
    }

    public class ApartmentByInviteCodeData implements Serializable{
        public String building;

        public String getBuilding() {
        return building;
    }

        public void setBuilding(String building) {
        this.building = building;
    }

        /**
         * Null when the entry has no children field.
         */
        public ArrayList<ChildrenData> getChildren() {
        return children;
    }

        public void setChildren(ArrayList<ChildrenData> children) {
        this.children = children;
    }

        public String getId() {
        return id;
    }

        public void setId(String id) {
        this.id = id;
    }

        public ArrayList<ChildrenData> children;
        public String id;
    }
}
