/*
 * Holds the values of one assistance card: date text, two counters, a list, a status string and a
 * people count. AssistanceDoingBean and AssistanceDoneBean extend it and pin some of these values
 * by overriding the setters with empty bodies.
 */
package com.dalsatec.android.v3.entity.assistance;

import java.io.Serializable;
import java.util.List;

/**
 * 助力卡片中的数据
 */
public class AssistanceBean implements Serializable {

    /**
     * date : 08
     * firstNum : 6
     * list : []
     * secondNum : 2
     * status : 1
     */

    public String date;
    public int firstNum;
    /**
     * Null until setList is called; getList returns the same reference.
     */
    public List<Object> list;
    public int secondNum;
    public String status;
    /**
     * Initialized to 3 before any constructor body runs, so plain instances and subclasses start
     * at 3 unless it is changed.
     */
    public int peoCount = 3;

    public String getDate() {
        return date;
    }

    public int getFirstNum() {
        return firstNum;
    }

    public List<Object> getList() {
        return list;
    }

    public int getPeoCount() {
        return peoCount;
    }

    public int getSecondNum() {
        return secondNum;
    }

    public String getStatus() {
        return status;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFirstNum(int firstNum) {
        this.firstNum = firstNum;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }

    public void setPeoCount(int peoCount) {
        this.peoCount = peoCount;
    }

    public void setSecondNum(int secondNum) {
        this.secondNum = secondNum;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
