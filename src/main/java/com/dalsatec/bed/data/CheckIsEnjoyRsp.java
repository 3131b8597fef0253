/*
 * Response wrapper whose data is a nested CheckIsEnjoy object carrying two strings, isEnjoy and
 * msg. Both are text, so isEnjoy() returns the stored string as it is rather than testing a
 * boolean.
 */
package com.dalsatec.bed.data;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;

public final class CheckIsEnjoyRsp extends BaseRsp {

    private CheckIsEnjoy data;

    public CheckIsEnjoy getData() {
        return data;
    }

    public static final class CheckIsEnjoy implements Serializable {
        private String isEnjoy;
        private String msg;

        public String isEnjoy() {
            return isEnjoy;
        }

        public void setEnjoy(String enjoy) {
            isEnjoy = enjoy;
        }


        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
