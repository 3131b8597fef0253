/*
 * Interface through which the smart-pension order form's presenter shows a product's detail and
 * closes the form.
 */
package app.nurse.common.smart.view.contract;

import com.dalsatec.android.smartpension.data.smarthome.GetProductByIdRsp;

/**
 * The smart-pension order form, as its presenter sees it.
 */
public interface SubmitView {

    void showProductDetail(GetProductByIdRsp.ProductByIdData data);

    void finish();
}
