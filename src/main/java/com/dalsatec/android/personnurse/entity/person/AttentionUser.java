package com.dalsatec.android.personnurse.entity.person;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One person of the user's family list: the user first, then those the user follows. id is the
 * follow record (cancelled by it), familyId the family it belongs to, rongGroupIds the group chats
 * shared with that person; select marks the row chosen on the change-user list.
 */
public class AttentionUser implements Serializable {
    private String id;
    private String userId;
    @SerializedName(value = "userName", alternate = {"name"})
    private String userName;
    private String phone;
    private String url;
    private String address;
    private String familyId;
    private ArrayList<String> rongGroupIds;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getUrl() {
        return url;
    }

    public String getAddress() {
        return address;
    }

    public String getFamilyId() {
        return familyId;
    }

    public ArrayList<String> getRongGroupIds() {
        return rongGroupIds;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
