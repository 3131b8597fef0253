/*
 * Common response shape holding a numeric code and a message. getResult and setResult read and
 * write the code field, and toString prints both values, for example "[code=1, err_msg=ok]".
 */
package com.billy.android.swipe.childrennurse.data;

import java.io.Serializable;

public class BaseRsp implements Serializable {
    public static final long serialVersionUID = 1L;
    public Integer code;
    public String message;

    public String getMessage() {
        return message;
    }

    public Integer getResult() {
        return code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(Integer result) {
        this.code = result;
    }


    @Override
    public String toString() {
        // The label err_msg here prints the message field.
        return "[code=" + code + ", err_msg=" + message + "]";
    }
}
