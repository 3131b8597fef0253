/*
 * Order-creation request: product id, service date text and a note, with the token passed to
 * BaseReq.
 */
package com.dalsatec.android.smartpension.data.smarthome;

import com.dalsatec.android.personnurse.data.BaseReq;

public class SaveOrderReq extends BaseReq {

    public String productId;
    public String serviceDateStr;
    public String note;

    /**
     * All four parameters are Strings, so argument order is not checked by the compiler.
     */
    public SaveOrderReq(String token, String productId, String serviceDateStr, String note) {
        super(token);
        this.productId = productId;
        this.serviceDateStr = serviceDateStr;
        this.note = note;
    }
}
