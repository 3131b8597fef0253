/*
 * SupportProjectDetailPresenter calls showProductDetail only for a successful reply; other replies
 * end in a toast.
 */
package lib.nurse.app.base.ui.view.support;

import com.dalsatec.android.personnurse.entity.support.ProductDetailData;

/**
 * The support-project detail: the product with its pictures and latest evaluation arrived.
 */
public interface SupportProjectDetailView {
    void showProductDetail(ProductDetailData data);
}
