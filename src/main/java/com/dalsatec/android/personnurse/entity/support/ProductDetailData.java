/*
 * Mutable detail holder whose parts are reached through public fields or getters and setters.
 * Product and evaluate are nested objects and pics is a list, all stored by reference, so a caller
 * holding one of them sees later changes made through another.
 */
package com.dalsatec.android.personnurse.entity.support;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Detail of one support product: the product itself, its introduction, the picture paths, the
 * number of evaluations (text) and the latest evaluation.
 */
public class ProductDetailData implements Serializable {
    public ProductData product;
    public String introduce;
    public ArrayList<String> pics;
    /**
     * Kept as a String, so a count such as "12" must be parsed before it can be compared as a
     * number.
     */
    public String size;
    /**
     * Holds a single EvaluateData rather than a list; when it is null, no evaluation is attached.
     */
    public EvaluateData evaluate;

    public ProductData getProduct() {
        return product;
    }

    public void setProduct(ProductData product) {
        this.product = product;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public ArrayList<String> getPics() {
        return pics;
    }

    public void setPics(ArrayList<String> pics) {
        this.pics = pics;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public EvaluateData getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(EvaluateData evaluate) {
        this.evaluate = evaluate;
    }
}
