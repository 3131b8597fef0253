/*
 * WifiConfigPresenter calls onConfigSuccess only once the phone's Wi-Fi name is non-empty.
 */
package lib.core.app.base.ui.view.device;

/**
 * A screen where the user gives the Wi-Fi the bed is to join: it holds the password typed in and
 * goes on to the bed search once the phone's Wi-Fi is confirmed.
 */
public interface WifiConfigView {

    String getWifiPassword();

    void onConfigSuccess();
}
