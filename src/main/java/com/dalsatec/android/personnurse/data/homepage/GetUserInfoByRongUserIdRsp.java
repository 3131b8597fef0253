/*
 * Response for the lookup by rongUserId, whose data holds the user's name, portrait and rongUserId
 * as plain strings.
 */
package com.dalsatec.android.personnurse.data.homepage;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;

public class GetUserInfoByRongUserIdRsp extends BaseRsp {

    public UserInfoByRongUserIdData data;

    public UserInfoByRongUserIdData getData() {
        return data;
    }

    public void setData(UserInfoByRongUserIdData data) {
        this.data = data;
    }

    /**
     * Because this is a non-static inner class, each instance references an enclosing response;
     * its fields are public and also have getters and setters, so either path changes the same
     * values.
     */
    public class UserInfoByRongUserIdData implements Serializable {
        public String name;
        public String portrait;
        public String rongUserId;

        public String getName() {
            return name;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getRongUserId() {
            return rongUserId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public void setRongUserId(String rongUserId) {
            this.rongUserId = rongUserId;
        }
    }
}
