/*
 * Response whose data is an ArrayList of Mechanism entries, stored and returned by reference; it
 * is null until set.
 */
package com.billy.android.swipe.childrennurse.old.data;

import com.billy.android.swipe.childrennurse.old.entity.Mechanism;

import java.util.ArrayList;

public class LoginData1 extends BaseRsp {
    public ArrayList<Mechanism> data;

    public ArrayList<Mechanism> getData() {
        return data;
    }

    public void setData(ArrayList<Mechanism> data) {
        this.data = data;
    }
}
