/*
 * Request for one product by its id, with the token argument handed to the BaseReq constructor.
 */
package com.dalsatec.android.personnurse.data.support;

import com.dalsatec.android.personnurse.data.BaseReq;

public class GetProductByIdReq extends BaseReq {
    public String id;

    public GetProductByIdReq(String token, String id) {
        super(token);
        this.id = id;
    }
}
