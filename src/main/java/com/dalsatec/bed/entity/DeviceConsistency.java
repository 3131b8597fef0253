/*
 * Holds a message plus a text flag; isToCustomer returns that String as stored, not a boolean, and
 * gives null until setToCustomer runs.
 */
package com.dalsatec.bed.entity;

import java.io.Serializable;

// 检查设备是否给客户
public final class DeviceConsistency implements Serializable {

    private String msg;
    private String isToCustomer;

    public String getMsg() {
        return msg;
    }

    public String isToCustomer() {
        return isToCustomer;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setToCustomer(String toCustomer) {
        isToCustomer = toCustomer;
    }
}
