/*
 * Holds one dictionary entry as strings: type, key, value, remark, creation fields, delete flag
 * and org id. Access is through getters or the public fields.
 */
package com.dalsatec.android.v3.entity.report;

import java.io.Serializable;

public class OptionsBean implements Serializable {

    public String id;
    public String dictType;
    public String dictKey;
    public String dictValue;
    public String remark;
    public String createTime;
    public String creater;
    public String isDelete;
    public String orgId;

    /**
     * This is the only constructor, and it sets just dictValue. The other eight fields stay null
     * until assigned directly, because the class has no setters and declares no no-argument
     * constructor.
     */
    public OptionsBean(String dictValue) {
        this.dictValue = dictValue;
    }

    public String getId() {
        return id;
    }

    public String getDictType() {
        return dictType;
    }

    public String getDictKey() {
        return dictKey;
    }

    public String getDictValue() {
        return dictValue;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreater() {
        return creater;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getOrgId() {
        return orgId;
    }
}
