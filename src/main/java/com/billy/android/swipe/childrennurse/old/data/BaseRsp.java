/*
 * Common envelope for server replies, with an Integer code and a message that BaseCallBack checks
 * to decide success.
 */
package com.billy.android.swipe.childrennurse.old.data;

import java.io.Serializable;

public class BaseRsp implements Serializable{
    public static final long serialVersionUID = 1L;
    public Integer code;
    public String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Returns code, which stays null when the reply has no code field.
     */
    public Integer getResult() {
        return code;
    }

    public void setResult(Integer code) {
        this.code = code;
    }
    @Override
    public String toString() {
        // Example: code 1 and message "ok" give [code=1, err_msg=ok].
        return "[code="+code+", err_msg="+message+"]";
    }
}
