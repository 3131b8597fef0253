/*
 * Request bean carrying a column name, a count string, a user id and a selected-date view id.
 * Callers build it with one of two constructors and adjust it through setters.
 */
package com.valralia.module_record.data;

import com.lorlerex.network.RealBaseReq;
import com.valralia.module_record.R;

public class HealthDailyReq extends RealBaseReq {
    private String colName;
    private String count;
    private String userId;
    private int selectdateId;

    /**
     * With no explicit id, selectdateId falls back to the resource id R.id.rb_serverday.
     */
    public HealthDailyReq(String colName, String count) {
        selectdateId = R.id.rb_serverday;
        this.colName = colName;
        this.count = count;
    }

    public HealthDailyReq(String colName, String count, int id) {
        this.colName = colName;
        this.count = count;
        this.selectdateId = id;
    }

    public String getColName() {
        return colName;
    }

    public String getCount() {
        return count;
    }

    public int getSelectdateId() {
        return selectdateId;
    }

    public void setColName(String colName) {
        this.colName = colName;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setSelectdateId(int id) {
        this.selectdateId = id;
    }

    /**
     * userId is set only here and has no getter, so it stays null unless this is called.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
