/*
 * Request pairing the URL handed to BaseReq with a single string id.
 */
package com.dalsatec.android.old.data;

import com.lorlerex.network.BaseReq;

public class ReadReq extends BaseReq {

    public String id;

    public ReadReq(String url, String id) {
        super(url);
        this.id = id;
    }
}
