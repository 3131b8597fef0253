/*
 * Only onRefresh is abstract. Every other method either has an empty default or forwards:
 * showDeviceList reaches onDeviceListLoaded, and logout reaches showLogoutConfirm. A screen that
 * overrides neither target silently drops the list or the logout request.
 */
package ui;

import com.dalsatec.android.personnurse.data.login.DeviceLoginListRsp;
import com.dalsatec.android.personnurse.entity.person.DeviceLogin;

/**
 * View of the logged-in devices list. The presenter hands it one page of devices and asks for a
 * refresh after a device was removed; the list adapter asks it to confirm logging a device out.
 * {@link #onRefresh()} comes from the screen's base list fragment.
 */
public interface ILoginDeviceView {

    default void showDeviceList(DeviceLoginListRsp.DeviceLoginList list) {
        onDeviceListLoaded(list);
    }

    default void onDeviceListLoaded(DeviceLoginListRsp.DeviceLoginList list) {
    }

    default void showProgress() {
    }

    default void hideProgress() {
    }

    void onRefresh();

    default void logout(DeviceLogin device) {
        showLogoutConfirm(device);
    }

    default void showLogoutConfirm(DeviceLogin device) {
    }
}
