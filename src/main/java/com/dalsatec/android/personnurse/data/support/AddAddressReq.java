/*
 * Request for adding an address: the first constructor argument goes to BaseReq, and the rest fill
 * the public fields in the same order.
 */
package com.dalsatec.android.personnurse.data.support;

import com.dalsatec.android.personnurse.data.BaseReq;

public class AddAddressReq extends BaseReq {
    public String userId;
    public String code;
    public String name;

    public String gender;
    public String address;

    /**
     * The argument order matters here, because the five after secret are all Strings, so passing
     * name and gender swapped still compiles.
     */
    public AddAddressReq(String secret, String userId, String code, String name, String gender, String address) {
        super(secret);
        this.userId = userId;
        this.code = code;
        this.name = name;
        this.gender = gender;
        this.address = address;
    }
}
