/*
 * Response type whose public data field holds an IndexData payload; the getter and setter only
 * read and write that field.
 */
package com.dalsatec.android.old.data;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.old.entity.IndexData;

public class IndexRsp extends BaseRsp {

    public IndexData data;

    public IndexData getData() {
        return data;
    }

    public void setData(IndexData data) {
        this.data = data;
    }
}
