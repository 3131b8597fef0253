/*
 * OrderActionPresenter calls only onReload, and only after the server accepts a cancel or a
 * finish.
 */
package app.shared.core.main.ui.contract.support;

import com.dalsatec.android.personnurse.entity.support.YangOrderDetail;

/**
 * A screen that cancels or finishes support orders: told when an order's detail arrived and when
 * the orders should be loaded again after a change.
 */
public interface OrderActionView {
    void onOrderDetailLoaded(YangOrderDetail orderDetail);

    void onReload();
}
