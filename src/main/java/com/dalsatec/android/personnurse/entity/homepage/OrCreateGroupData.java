/*
 * Describes a chat group made for an abnormal event: the group id, the event's name, class and
 * date, the user's name and portrait, and the list of members. All fields are public and start as
 * null, and members holds plain String entries.
 */
package com.dalsatec.android.personnurse.entity.homepage;

import java.io.Serializable;
import java.util.ArrayList;

public class OrCreateGroupData implements Serializable {
    public String rongGroupId;
    public String abnormalName;
    public String userName;
    public String abnormalClass;
    public String abnormalDate;
    public String portrait;
    /**
     * getMembers returns this same list object and setMembers stores the caller's list without
     * copying it, so changes made through either reference show up in this object.
     */
    public ArrayList<String> members;

    public String getRongGroupId() {
        return rongGroupId;
    }

    public String getAbnormalName() {
        return abnormalName;
    }

    public String getAbnormalClass() {
        return abnormalClass;
    }

    public String getAbnormalDate() {
        return abnormalDate;
    }

    public String getPortrait() {
        return portrait;
    }

    public ArrayList<String> getMembers() {
        return members;
    }

    public String getUserName() {
        return userName;
    }

    public void setAbnormalClass(String abnormalClass) {
        this.abnormalClass = abnormalClass;
    }

    public void setAbnormalDate(String abnormalDate) {
        this.abnormalDate = abnormalDate;
    }

    public void setAbnormalName(String abnormalName) {
        this.abnormalName = abnormalName;
    }

    public void setMembers(ArrayList<String> members) {
        this.members = members;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setRongGroupId(String rongGroupId) {
        this.rongGroupId = rongGroupId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
