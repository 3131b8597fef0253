/*
 * Serializable response holding a message and a nullable Integer code; getResult and setResult
 * read and write the code.
 */
package com.lorlerex.network;

import java.io.Serializable;

public class BaseRsp implements Serializable {
    private static final long serialVersionUID = 1L;
    private String message;
    private Integer code;

    public String getMessage() {
        return message;
    }

    public Integer getResult() {
        return code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(Integer code) {
        this.code = code;
    }

    @Override
    public String toString() {
        // Renders code 0 and message ok as "[code=0, err_msg=ok]"; a null field prints as null.
        StringBuffer sb = new StringBuffer();
        sb.append("[code=");
        sb.append(code);
        sb.append(", err_msg=");
        sb.append(message);
        sb.append("]");
        return sb.toString();
    }
}
