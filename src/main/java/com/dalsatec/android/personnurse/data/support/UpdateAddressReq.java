/*
 * Request that updates the address with the given id. It carries the same user, code, name, gender
 * and address fields as AddAddressReq.
 */
package com.dalsatec.android.personnurse.data.support;

import com.dalsatec.android.personnurse.data.BaseReq;

public class UpdateAddressReq extends BaseReq {
    public String id;
    public String userId;
    public String code;
    public String name;

    public String gender;
    public String address;

    /**
     * id comes straight after the secret and before userId. Both are Strings, so the compiler will
     * not catch them passed in the wrong order.
     */
    public UpdateAddressReq(String secret, String id, String userId, String code, String name, String gender, String address) {
        super(secret);
        this.id = id;
        this.userId = userId;
        this.code = code;
        this.name = name;
        this.gender = gender;
        this.address = address;
    }
}
