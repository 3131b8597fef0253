/*
 * The only check is that NetworkUtils reports a non-empty Wi-Fi name for the phone. After that the
 * view is told to go on, and this class sends nothing to the bed.
 */
package lib.core.app.base.presenter.device;

import android.content.Context;

import com.dalsatec.android.swipe.childrennurse.R;

import app.navigation.NetworkUtils;
import lib.core.app.base.ui.view.device.WifiConfigView;
import util.StringUtils;
import util.ToastUtils;

/**
 * Checks that the phone is on a Wi-Fi network before the bed is set up to join it; the bed can
 * only be given the network the phone is on.
 */
public class WifiConfigPresenter {

    public Context context;
    public WifiConfigView view;

    public WifiConfigPresenter(Context context, WifiConfigView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * @param distributionType how the bed is being set up (0: over the phone's Wi-Fi)
     * @param password         the Wi-Fi password the user typed
     */
    public void startConfig(int distributionType, String password) {
        if (StringUtils.isEmpty(NetworkUtils.getWifiName(context))) {
            // An empty name ends here with a toast; the view gets no call, so the screen stays
            // where it is.
            ToastUtils.showToast(context.getResources().getString(R.string.bedlinknew_wifiname_null));
            return;
        }
        view.onConfigSuccess();
    }
}
