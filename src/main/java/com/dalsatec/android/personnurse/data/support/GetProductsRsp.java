/*
 * Response for one page of products. Its data wraps the SupportProjectData list and a last-page
 * flag, with no total count field.
 */
package com.dalsatec.android.personnurse.data.support;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.support.SupportProjectData;

import java.io.Serializable;
import java.util.ArrayList;

public class GetProductsRsp extends BaseRsp {

    /**
     * A non-static inner class, so each ProductsData instance is bound to an enclosing
     * GetProductsRsp.
     */
    public class ProductsData implements Serializable {
        public ArrayList<SupportProjectData> list;
        /**
         * The getter and setter expose this flag as a bean property named lastPage, while the
         * public field is named isLastPage.
         */
        public boolean isLastPage;

        public ArrayList<SupportProjectData> getList() {
            return list;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(ArrayList<SupportProjectData> list) {
            this.list = list;
        }
    }

    public ProductsData data;

    public ProductsData getData() {
        return data;
    }

    public void setData(ProductsData data) {
        this.data = data;
    }
}
