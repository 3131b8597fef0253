/*
 * Holds a response's numeric code and message, serializable so it can be passed between
 * components.
 */
package com.dalsatec.android.personnurse.data;

import java.io.Serializable;

public class BaseRsp implements Serializable {
    public static final long serialVersionUID = 1L;
    public Integer code;
    public String message;

    public String getMessage() {
        return message;
    }

    /**
     * getResult and setResult read and write the same code field.
     */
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
        return "[code=" + code + ", err_msg=" + message + "]";
    }
}
