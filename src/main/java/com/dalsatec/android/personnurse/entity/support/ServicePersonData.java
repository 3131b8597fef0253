/*
 * Mutable record of one staff member. Select is a primitive boolean that starts false, so an
 * object is unpicked until setSelect(true) runs.
 */
package com.dalsatec.android.personnurse.entity.support;

import java.io.Serializable;

/**
 * One service staff member offered for a support order; select marks the one picked in the list
 * and phone is dialled from the order detail.
 */
public class ServicePersonData implements Serializable {
    public String userId;
    public String phone;
    public boolean select;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Name has a getter but no setter, so it changes only through direct access to the public
     * field.
     */
    public String name;

    public String getName() {
        return name;
    }
}
