/*
 * Serializable payload of IndexRsp that combines a SleepData summary, a MessageData list, product
 * entries and an AdminTips object.
 */
package com.dalsatec.android.old.entity;

import com.dalsatec.android.smartpension.entity.smarthome.ProductsData;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class IndexData implements Serializable {

    public SleepData sleepData;
    public ArrayList<MessageData> list;
    public String hasSleepData;
    /**
     * Because this boolean field is named isLastPage, Lombok generates isLastPage() and
     * setLastPage().
     */
    public boolean isLastPage;
    public AdminTips adminTips; // adminTips 后台返回的安全建议
    public ArrayList<ProductsData> products;

}
