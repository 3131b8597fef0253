/*
 * Request that carries a user's profile fields next to the phone passed to its parent. The
 * constructor stores sex as gender and birth as birthday. All seven arguments are strings, so the
 * compiler does not check their order (phone, userName, sex, birth, height, weight, address).
 */
package com.billy.android.swipe.childrennurse.old.data;
import com.dalsatec.android.personnurse.data.BaseReq;

import java.io.IOException;

import okhttp3.MediaType;

import okio.BufferedSink;

public class EditPersonInfoReq extends BaseReq {
    public EditPersonInfoReq(String phone, String userName,
                           String sex, String birth, String height, String weight,String address) {
        super(phone);
        this.userName = userName;
        this.address = address;
        this.birthday = birth;
        this.gender = sex;
        this.height = height;
        this.weight = weight;
    }

    public String userName;
    public String gender;
    public String birthday;
    public String height;
    public String weight;
    public String address;

    @Override
    public MediaType contentType() {
        return null;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

    }
}
