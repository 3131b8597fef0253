/*
 * Response whose data is a list of SupportProjectType entries, exposed as a public field with a
 * getter and a setter.
 */
package com.dalsatec.android.personnurse.data.support;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.support.SupportProjectType;

import java.util.ArrayList;

public class GetProductCategoryRsp extends BaseRsp {
    public ArrayList<SupportProjectType> data;

    public ArrayList<SupportProjectType> getData() {
        return data;
    }

    public void setData(ArrayList<SupportProjectType> data) {
        this.data = data;
    }
}
