/*
 * The callback the person details screen implements to receive the buildings, each with its rooms,
 * for its picker.
 */
package app.childcare.client.android.core.module.view;

import com.billy.android.swipe.childrennurse.old.data.GetApartmentCodeRsp;

import java.util.ArrayList;

/**
 * The older version's person details screen: gets the buildings and rooms to pick from.
 */
public interface PersonMessageView {
    void onApartmentsLoaded(ArrayList<GetApartmentCodeRsp.ApartmentByInviteCodeData> apartments);
}
