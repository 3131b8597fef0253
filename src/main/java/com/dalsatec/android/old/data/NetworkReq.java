/*
 * Request that pairs the URL handed to BaseReq with a list of device id strings.
 */
package com.dalsatec.android.old.data;

import com.lorlerex.network.BaseReq;

import java.util.ArrayList;

public class NetworkReq extends BaseReq {

    public ArrayList<String> deviceIds;

    /**
     * The list is stored by reference, so later changes the caller makes to it show up in this
     * request.
     */
    public NetworkReq(String url, ArrayList<String> deviceIds) {
        super(url);
        this.deviceIds = deviceIds;
    }
}
