/*
 * Wraps one page of QueryAbnormalChat items and a total as a Serializable bean; total is a String
 * here, while Unhealth_data pairs the same list with an int.
 */
package com.billy.android.swipe.childrennurse.entity.unhealth;

import java.io.Serializable;
import java.util.ArrayList;

public class QueryAbnormalChatData implements Serializable{
    public ArrayList<QueryAbnormalChat> list;
    public String total;

    public ArrayList<QueryAbnormalChat> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public void setList(ArrayList<QueryAbnormalChat> list) {
        this.list = list;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
