/*
 * Response wrapper adding a BindCourse list as data; getData returns the stored list itself, or
 * null if none was set.
 */
package com.dalsatec.bed.data;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.bed.entity.BindCourse;

import java.util.ArrayList;

public final class BindCourseRsp extends BaseRsp {
    private ArrayList<BindCourse> data;

    public ArrayList<BindCourse> getData() {
        return data;
    }

    public void setData(ArrayList<BindCourse> data) {
        this.data = data;
    }
}
