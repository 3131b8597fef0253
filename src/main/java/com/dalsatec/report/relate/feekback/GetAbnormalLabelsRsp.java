/*
 * Response body holding a list of label strings, which the presenter hands to showLabels.
 */
package com.dalsatec.report.relate.feekback;

import com.lorlerex.network.BaseRsp;

import java.util.ArrayList;

public class GetAbnormalLabelsRsp extends BaseRsp {
    private ArrayList<String> data;

    public ArrayList<String> getData() {
        return data;
    }
}
