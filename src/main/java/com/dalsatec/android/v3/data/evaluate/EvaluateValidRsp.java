/*
 * Carries the answer to the checkValid request: BaseRsp's status plus a ValidResult with the
 * access flag and the stored profile values.
 */
package com.dalsatec.android.v3.data.evaluate;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;

/**
 * Whether the user's profile allows an evaluation (isAccess "YES"), and the profile to complete
 * when it doesn't.
 */
public class EvaluateValidRsp extends BaseRsp {
    public ValidResult data;

    public ValidResult getData() {
        return data;
    }

    public static class ValidResult implements Serializable {
        /**
         * A string, not a boolean, so it is compared as text; null when never set.
         */
        public String isAccess;
        /**
         * Null when never set, so readers check it before taking fields.
         */
        public UserInfoBean userInfo;

        public String getIsAccess() {
            return isAccess;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        /**
         * Weight, height, birthday and gender as strings, the same four values saveBaseInfo sends
         * back.
         */
        public static class UserInfoBean implements Serializable {
            public String weight;
            public String height;
            public String birthDay;
            public String gender;

            public String getWeight() {
                return weight;
            }

            public String getHeight() {
                return height;
            }

            public String getBirthDay() {
                return birthDay;
            }

            public String getGender() {
                return gender;
            }
        }
    }
}
