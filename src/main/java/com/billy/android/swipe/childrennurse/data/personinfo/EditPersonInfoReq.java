/*
 * Holds a token plus an edited user name, gender, birthday, height and weight, all as strings, in
 * public fields.
 */
package com.billy.android.swipe.childrennurse.data.personinfo;

import com.dalsatec.android.personnurse.data.BaseReq;

import java.io.IOException;

import okhttp3.MediaType;

import okio.BufferedSink;

public class EditPersonInfoReq extends BaseReq{
    public String userName;
    public String gender;
    public String birthday;
    public String height;
    public String weight;

    /**
     * Every parameter after the token is a String, so swapping two arguments still compiles and
     * silently stores values in the wrong fields.
     */
    public EditPersonInfoReq(String token, String userName, String gender, String birthday, String height, String weight) {
        super(token);
        this.userName = userName;
        this.gender = gender;
        this.birthday = birthday;
        this.height = height;
        this.weight = weight;
    }

    @Override
    public MediaType contentType() {
        return null;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

    }
}
