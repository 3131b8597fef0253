/*
 * Pairs a count with a list of QueryAbnormalChat items as a Serializable bean.
 */
package com.billy.android.swipe.childrennurse.entity.unhealth;

import java.io.Serializable;
import java.util.ArrayList;

/***
 * @关于页面 : 健康异常信息消息列表 Bean数据
 */
public class Unhealth_data implements Serializable{
    /**
     * total is an int here, unlike the String total in QueryAbnormalChatData, and nothing ties it
     * to the size of list.
     */
    public int total;
    /**
     * getList returns this same list rather than a copy.
     */
    public ArrayList<QueryAbnormalChat> list;

    public ArrayList<QueryAbnormalChat> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(ArrayList<QueryAbnormalChat> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
