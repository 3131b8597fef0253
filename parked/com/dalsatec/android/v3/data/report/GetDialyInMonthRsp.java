/*
 * Response whose data is a list of strings, exposed through a getter with no setter.
 */
package com.dalsatec.android.v3.data.report;

import com.lorlerex.network.BaseRsp;

import java.util.List;

public class GetDialyInMonthRsp extends BaseRsp {
    public List<String> data;

    public List<String> getData() {
        return data;
    }
}
