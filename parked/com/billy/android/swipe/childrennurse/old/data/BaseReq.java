/*
 * Request object that holds a phone number and extends OkHttp's RequestBody, so it can be passed
 * where a body is expected. getMobile and setMobile read and write the phone field.
 */
package com.billy.android.swipe.childrennurse.old.data;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class BaseReq extends RequestBody implements Serializable {

    public String phone;

    public BaseReq(String phone){
        this.phone = phone;
    }

    @Override public MediaType contentType() {
        return null;
    }

    public String getMobile() {
        return phone;
    }

    public void setMobile(String phone) {
        this.phone = phone;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

    }
}
