/*
 * Holds one list of strings beside BaseRsp's fields. getData returns the stored list itself, or
 * null when none was set.
 */
package com.dalsatec.android.personnurse.data.img;

import com.lorlerex.network.BaseRsp;

import java.util.List;

/**
 * Reply to a file upload: the ids the server gave the uploaded files, in upload order.
 */
public class UploadImageRsp extends BaseRsp {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
