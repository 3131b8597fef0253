/*
 * Response holding the list of attention entries. Each AttentionData holds an org id, a record id,
 * a user id, a name, a gender and a type value. A default Gson, like the one BaseCallBack creates,
 * matches JSON keys to the exact field names, so the capitalised UserName, Gender and TypeValue
 * need keys spelled the same way.
 */
package com.billy.android.swipe.childrennurse.data.follow;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;
import java.util.ArrayList;

public class GetAttentionRsp extends BaseRsp {

    /**
     * Remains null when the parsed JSON has no data key.
     */
    public ArrayList<AttentionData> data;

    public ArrayList<AttentionData> getData() {
        return data;
    }

    public void setData(ArrayList<AttentionData> data) {
        this.data = data;
    }

    /**
     * A static nested class, so instances can be created without an enclosing GetAttentionRsp,
     * unlike KinsfolkTypeData.
     */
    public static class AttentionData implements Serializable {

        public String orgId;
        public String id;
        /**
         * The capital letter is part of the matched JSON key, so renaming this field changes which
         * key gets filled.
         */
        public String UserName;
        public String Gender;
        public String TypeValue;

        /**
         * Held separately from id, which identifies the attention entry rather than the user.
         */
        public String userId;

        public String getGender() {
            return Gender;
        }

        public String getId() {
            return id;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getTypeValue() {
            return TypeValue;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setGender(String gender) {
            Gender = gender;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setTypeValue(String typeValue) {
            TypeValue = typeValue;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }
    }


}
