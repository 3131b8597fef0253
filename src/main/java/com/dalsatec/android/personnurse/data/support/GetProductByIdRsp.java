/*
 * Response whose data is a single ProductDetailData object, left null until it is set through the
 * field or the setter.
 */
package com.dalsatec.android.personnurse.data.support;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.support.ProductDetailData;

public class GetProductByIdRsp extends BaseRsp {
    public ProductDetailData data;

    public ProductDetailData getData() {
        return data;
    }

    public void setData(ProductDetailData data) {
        this.data = data;
    }
}
