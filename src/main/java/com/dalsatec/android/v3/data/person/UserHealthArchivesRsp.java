/*
 * Response wrapping a UserHealthArchives payload in the public data field, with a plain getter and
 * setter over it.
 */
package com.dalsatec.android.v3.data.person;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.v3.entity.person.UserHealthArchives;

public class UserHealthArchivesRsp extends BaseRsp {
    public UserHealthArchives data;

    public UserHealthArchives getData() {
        return data;
    }

    public void setData(UserHealthArchives data) {
        this.data = data;
    }
}
