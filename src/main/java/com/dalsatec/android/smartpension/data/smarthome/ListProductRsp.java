/*
 * Product list response: data wraps two separate ProductsData lists and a report flag, in a
 * non-static inner class tied to the enclosing response.
 */
package com.dalsatec.android.smartpension.data.smarthome;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.smartpension.entity.smarthome.ProductsData;

import java.io.Serializable;
import java.util.ArrayList;

public class ListProductRsp extends BaseRsp {
    public ListProductData data;

    public ListProductData getData() {
        return data;
    }

    public void setData(ListProductData data) {
        this.data = data;
    }

    public class ListProductData implements Serializable {
        /**
         * The two lists are independent; nothing here merges them or keeps their entries distinct.
         */
        public ArrayList<ProductsData> products1;
        public ArrayList<ProductsData> products2;
        /**
         * A primitive boolean, so it reads false when never assigned, and an absent flag cannot be
         * told apart from false.
         */
        public boolean report;

        public ArrayList<ProductsData> getProducts1() {
            return products1;
        }

        public ArrayList<ProductsData> getProducts2() {
            return products2;
        }

        public void setProducts1(ArrayList<ProductsData> products1) {
            this.products1 = products1;
        }

        public void setProducts2(ArrayList<ProductsData> products2) {
            this.products2 = products2;
        }

        public boolean isReport() {
            return report;
        }

        public void setReport(boolean report) {
            this.report = report;
        }
    }
}
