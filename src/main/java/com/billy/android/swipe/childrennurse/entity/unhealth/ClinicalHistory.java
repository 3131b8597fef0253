/*
 * Holds one clinical-history entry as a Serializable bean. It keeps an id, free-text detail,
 * create and update dates, a delete flag, and the ids in old_people_id and record_user_id. Each
 * field is public and also reached through a getter and setter that pass values through unchanged.
 */
package com.billy.android.swipe.childrennurse.entity.unhealth;

import java.io.Serializable;

public class ClinicalHistory implements Serializable {
    public String createDate;
    public String detail;
    public String id;
    /**
     * The delete flag is a String rather than a boolean, so no value is parsed or checked here.
     */
    public String isDelete;
    public String old_people_id;
    public String record_user_id;
    public String updateDate;

    public String getCreateDate() {
        return createDate;
    }

    public String getDetail() {
        return detail;
    }

    public String getId() {
        return id;
    }

    public String getIsDelete() {
        return isDelete;
    }

    /**
     * Accessor names keep the underscores of their fields, so getOld_people_id and
     * getRecord_user_id pair with those fields one to one.
     */
    public String getOld_people_id() {
        return old_people_id;
    }

    public String getRecord_user_id() {
        return record_user_id;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setOld_people_id(String old_people_id) {
        this.old_people_id = old_people_id;
    }

    public void setRecord_user_id(String record_user_id) {
        this.record_user_id = record_user_id;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
