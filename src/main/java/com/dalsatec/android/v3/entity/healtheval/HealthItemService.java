/*
 * Describes one service item as serializable data, built through a four-argument constructor and
 * then filled in by setters or the public fields.
 */
package com.dalsatec.android.v3.entity.healtheval;

import java.io.Serializable;

public class HealthItemService implements Serializable {
    public String id;
    public String vip;
    public String color;
    public String img;
    /**
     * isDisable is a text flag with no allowed values fixed here.
     */
    public String isDisable;
    public String serviceId;
    public String serviceItemCode;
    public String serviceItemMode;
    /**
     * "服务项目名称"
     */
    public String serviceItemName;

    /**
     * sort is text, so when compared as strings "10" sorts before "2".
     */
    public String sort;


    /**
     * This is the only constructor, so there is no no-argument one. It sets name, id, serviceId
     * and vip, and leaves color, img, isDisable, serviceItemCode, serviceItemMode and sort null
     * until they are set.
     */
    public HealthItemService(String serviceItemName, String id, String serviceId, String vip) {
        this.serviceItemName = serviceItemName;
        this.id = id;
        this.serviceId = serviceId;
        this.vip = vip;
    }

    public String getColor() {
        return color;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getIsDisable() {
        return isDisable;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceItemCode() {
        return serviceItemCode;
    }

    public String getServiceItemMode() {
        return serviceItemMode;
    }

    public String getServiceItemName() {
        return serviceItemName;
    }

    public String getSort() {
        return sort;
    }

    /**
     * The accessors named getvip and setvip give a bean property named vip, which matches the
     * field name.
     */
    public String getvip() {
        return vip;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsDisable(String isDisable) {
        this.isDisable = isDisable;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceItemCode(String serviceItemCode) {
        this.serviceItemCode = serviceItemCode;
    }

    public void setServiceItemMode(String serviceItemMode) {
        this.serviceItemMode = serviceItemMode;
    }

    public void setServiceItemName(String serviceItemName) {
        this.serviceItemName = serviceItemName;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setvip(String vip) {
        this.vip = vip;
    }
}
