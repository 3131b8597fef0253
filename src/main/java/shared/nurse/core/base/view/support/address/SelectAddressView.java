/*
 * Bridges AddressView to two simpler methods: showAddressArea drops selectAddress and forwards the
 * areas and level to showAddressList, and onAddressSelected drops first and forwards the area to
 * selectAddressLevel.
 */
package shared.nurse.core.base.view.support.address;

import com.dalsatec.android.personnurse.entity.person.AddressArea;

import java.util.ArrayList;

import ui.AddressView;

/**
 * An address picker that goes down one level at a time (province, city, district, street): it is
 * shown each level's areas and told which one the user picked.
 */
public interface SelectAddressView extends AddressView {

    void showAddressList(ArrayList<AddressArea> data, int level);

    void selectAddressLevel(AddressArea data);

    @Override
    default void showAddressArea(ArrayList<AddressArea> areas, int level, boolean selectAddress) {
        showAddressList(areas, level);
    }

    @Override
    default void onAddressSelected(AddressArea area, boolean first) {
        selectAddressLevel(area);
    }
}
