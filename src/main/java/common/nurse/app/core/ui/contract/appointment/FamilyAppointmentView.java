/*
 * Two abstract callbacks, one for each list the form offers, so every implementing screen must
 * handle both; the lists arrive as ArrayList.
 */
package common.nurse.app.core.ui.contract.appointment;

import com.dalsatec.android.personnurse.entity.order.DoctorItem;
import com.dalsatec.android.personnurse.entity.order.OrderItem;

import java.util.ArrayList;

/**
 * The family-doctor appointment form: the doctors and the service items to choose from arrived.
 */
public interface FamilyAppointmentView {
    void onDoctorsLoaded(ArrayList<DoctorItem> doctors);

    void onServiceItemsLoaded(ArrayList<OrderItem> items);
}
