/*
 * Request pairing the URL handed to BaseReq with one string field, saleUserId.
 */
package com.dalsatec.android.old.data;

import com.lorlerex.network.BaseReq;

public class SendReq extends BaseReq {

    public String saleUserId;

    public SendReq(String url, String saleUserId) {
        super(url);
        this.saleUserId = saleUserId;
    }

}
