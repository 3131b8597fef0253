/*
 * One service entry: its name, its picture URL and whether it can be obtained. canUse is a
 * primitive boolean, so it reads false until set, while the two Strings read null.
 */
package com.dalsatec.android.personnurse.entity.homepage;

import java.io.Serializable;

/**
 *
 * 服务 实体类
 */
public class ServiceData implements Serializable{
    public String name;//服务名称
    public String picUrl;//服务图片
    public boolean canUse;//是否可获得

    public boolean isCanUse() {
        return canUse;
    }

    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
