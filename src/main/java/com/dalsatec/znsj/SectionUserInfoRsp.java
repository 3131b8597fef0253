/*
 * Models a BaseRsp response whose data field holds one UserInfo. UserInfo is a plain mutable
 * holder with text birthday, gender, height and weight and an integer sleepRemind, and it
 * implements Serializable.
 */
package com.dalsatec.znsj;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;

/**
 * desc: 实体类
 */
public final class SectionUserInfoRsp extends BaseRsp {
    /**
     * Null until set through setData or by whatever fills this object, so readers should check it
     * before reaching into UserInfo.
     */
    private UserInfo data;

    public static final class UserInfo implements Serializable {
        private String birthday;
        private String gender;
        /**
         * Height and weight are strings, so any numeric use needs parsing by the caller.
         */
        private String height;
        /**
         * Integer, unlike the other fields; SleepRemindApi sends an int of the same name under the
         * sleepRemind key.
         */
        private int sleepRemind;
        private String weight;

        public final String getBirthday() {
            return birthday;
        }

        public final String getGender() {
            return gender;
        }

        public final String getHeight() {
            return height;
        }

        public final int getSleepRemind() {
            return sleepRemind;
        }

        public final String getWeight() {
            return weight;
        }

        public final void setBirthday(String str) {
            birthday = str;
        }

        public final void setGender(String str) {
            gender = str;
        }

        public final void setHeight(String str) {
            height = str;
        }

        public final void setSleepRemind(int i) {
            sleepRemind = i;
        }

        public final void setWeight(String str) {
            weight = str;
        }
    }

    public final UserInfo getData() {
        return data;
    }

    public final void setData(UserInfo userInfo) {
        data = userInfo;
    }
}
