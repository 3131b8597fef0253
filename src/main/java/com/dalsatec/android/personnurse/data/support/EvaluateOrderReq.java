/*
 * Request that evaluates one order. It carries the content, the product id, an anonymity flag and
 * a score, all as Strings, plus a list of pictures.
 */
package com.dalsatec.android.personnurse.data.support;

import com.dalsatec.android.personnurse.data.BaseReq;

import java.util.ArrayList;

public class EvaluateOrderReq extends BaseReq {
    public String orderId;
    public String content;
    public String productId;
    public String isAnonymous;
    public String score;

    /**
     * The constructor stores the caller's list reference as given, so later changes to that list
     * show up in this request.
     */
    public ArrayList<String> pics;

    public EvaluateOrderReq(String token, String orderId, String content, String productId, String isAnonymous, String score, ArrayList<String> pics) {
        super(token);
        this.orderId = orderId;
        this.content = content;
        this.productId = productId;
        this.isAnonymous = isAnonymous;
        this.score = score;
        this.pics = pics;
    }
}
