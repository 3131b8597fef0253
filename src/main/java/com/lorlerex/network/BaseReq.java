/*
 * Request body whose only own field is a phone number, empty by default, exposed through getMobile
 * and setMobile.
 */
package com.lorlerex.network;

public class BaseReq extends RealBaseReq {

    private String phone = "";

    public BaseReq() {
    }

    public BaseReq(String phone) {
        this.phone = phone;
    }

    public String getMobile() {
        return phone;
    }

    public void setMobile(String mobile) {
        this.phone = mobile;
    }
}
