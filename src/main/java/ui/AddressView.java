/*
 * showAddressArea forwards to onAddressListLoaded, and selectAddress to onAddressSelected, with
 * the same arguments. Every method has an empty default, so a screen overrides only the hooks it
 * needs. A call whose target is not overridden does nothing.
 */
package ui;

import com.dalsatec.android.personnurse.entity.person.AddressArea;

import java.util.ArrayList;

/**
 * View of the address picker: receives the areas of one level (with the level asked for and
 * whether it is the first selection), error messages, and the area the user tapped.
 */
public interface AddressView {

    default void showAddressArea(ArrayList<AddressArea> areas, int level, boolean selectAddress) {
        onAddressListLoaded(areas, level, selectAddress);
    }

    default void onAddressListLoaded(ArrayList<AddressArea> areas, int level, boolean isFirst) {
    }

    default void showMessage(String message) {
    }

    default void selectAddress(AddressArea area, boolean first) {
        onAddressSelected(area, first);
    }

    default void onAddressSelected(AddressArea area, boolean first) {
    }
}
