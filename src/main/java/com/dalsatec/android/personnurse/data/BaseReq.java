/*
 * Base for the request objects; it holds the phone number each request carries, and getMobile and
 * setMobile read and write that phone field.
 */
package com.dalsatec.android.personnurse.data;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class BaseReq extends RequestBody implements Serializable {
    public String phone;

    public String getMobile() {
        return phone;
    }

    public void setMobile(String mobile) {
        this.phone = mobile;
    }

    public BaseReq(String phone) {
        this.phone = phone;
    }

    @Override
    public MediaType contentType() {
        return null;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

    }
}
