/*
 * Holds a VIP level and end date as public Strings read through getters. The date is unparsed
 * text.
 */
package com.dalsatec.android.v3.entity.homepage;

import java.io.Serializable;

public class InsUserBean implements Serializable {

    public String vipLevel;
    public String vipEndDate;

    public String getVipEndDate() {
        return vipEndDate;
    }

    public String getVipLevel() {
        return vipLevel;
    }
}
