/*
 * Base request object that carries a phone number, read and written through getMobile and
 * setMobile. It subclasses OkHttp's RequestBody but reports a null media type and writes no bytes,
 * and it is Serializable so subclasses' fields serialize along with it.
 */
package com.billy.android.swipe.childrennurse.data;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class BaseReq extends RequestBody implements Serializable {
    public String phone;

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

    public String getMobile() {
        return phone;
    }

    public void setMobile(String phone) {
        this.phone = phone;
    }
}
