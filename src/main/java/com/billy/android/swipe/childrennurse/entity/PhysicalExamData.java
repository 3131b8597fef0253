/*
 * Holds a physical exam's advice, creation time and id as strings, through public fields or
 * matching accessors.
 */
package com.billy.android.swipe.childrennurse.entity;

import java.io.Serializable;

public class PhysicalExamData implements Serializable{
    public String advice;
    public String createTime;
    public String id;

    public String getAdvice() {
        return advice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }
}
