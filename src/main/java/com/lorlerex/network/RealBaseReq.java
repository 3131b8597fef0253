/*
 * OkHttp RequestBody that reports no media type and writes no bytes. toString serializes the
 * object's fields to JSON with Gson, including subclass fields such as BaseReq's phone.
 */
package com.lorlerex.network;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class RealBaseReq extends RequestBody implements Serializable {


    @Override
    public MediaType contentType() {
        return null;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

    }

    public String toString() {
        return new Gson().toJson(this);
    }

}
