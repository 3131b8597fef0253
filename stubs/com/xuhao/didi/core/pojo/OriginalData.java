/*
 * Stand-in for the OkSocket TCP client library's received frame: the header bytes and the body
 * bytes of one frame as read from the socket.
 */
package com.xuhao.didi.core.pojo;

import java.io.Serializable;

/**
 * One received frame.
 */
public class OriginalData implements Serializable {

    private byte[] headBytes;
    private byte[] bodyBytes;

    public byte[] getHeadBytes() {
        return headBytes;
    }

    public void setHeadBytes(byte[] headBytes) {
        this.headBytes = headBytes;
    }

    public byte[] getBodyBytes() {
        return bodyBytes;
    }

    public void setBodyBytes(byte[] bodyBytes) {
        this.bodyBytes = bodyBytes;
    }
}
