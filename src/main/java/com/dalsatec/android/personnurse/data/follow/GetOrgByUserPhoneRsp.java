/*
 * Adds a list of organizations to BaseRsp's fields. getData and setData pass the list by
 * reference, with no copy.
 */
package com.dalsatec.android.personnurse.data.follow;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Organizations found for the phone number of a user to follow. data is null, not empty, when the
 * server returns none.
 */
public class GetOrgByUserPhoneRsp extends BaseRsp {
    private ArrayList<OrgData> data;

    /**
     * Callers must check for null before iterating.
     */
    public ArrayList<OrgData> getData() {
        return data;
    }

    public void setData(ArrayList<OrgData> data) {
        this.data = data;
    }

    /**
     * One organization: its id is sent as orgId with the follow request, its name is shown in the
     * picker.
     */
    public class OrgData implements Serializable {
        /**
         * Stored as the server's string and never parsed here; it is null when the reply leaves it
         * out.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
