/*
 * One abstract callback, so every implementing screen must take the loaded OrderDetail.
 */
package common.nurse.app.core.ui.contract.servicedetail;

import com.dalsatec.android.personnurse.entity.order.OrderDetail;

/**
 * The service (family-doctor order) description: the order arrived.
 */
public interface ServiceDetailView {
    void onOrderDetailLoaded(OrderDetail detail);
}
