package common.app.core.base.presenter.bed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import common.app.core.base.ui.view.bed.NewBedView;

/**
 * Presenter of the new-bed binding screens: keeps the attached view, the Wi-Fi password, the
 * beds found, the device names, and whether a search or a binding is running.
 * <p>
 * The app has no client for finding beds on the local network, and its Api classes hold no
 * request for binding a found bed (plainly, with a bed type, over Wi-Fi, by device name or by
 * relating it to a device), so searching and binding send nothing and the view is not called.
 */
public class NewBedPresenter {

    public Context context;
    public NewBedView view;
    public String wifiPassword;
    public JSONArray beds = new JSONArray();
    public ArrayList<String> deviceNames = new ArrayList<>();
    public boolean searching;
    public boolean binding;

    public NewBedPresenter(Context context, NewBedView view, String wifiPassword) {
        this.context = context;
        this.view = view;
        this.wifiPassword = wifiPassword;
    }

    public void init(NewBedView view) {
        attachView(view);
    }

    public void attachView(NewBedView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public void destroy() {
        searching = false;
        binding = false;
        detachView();
    }

    public void setSearching(boolean searching) {
        this.searching = searching;
    }

    public void startSearch() {
        searching = true;
    }

    public void setBinding(boolean binding) {
        this.binding = binding;
    }

    public void resetBinding() {
        binding = false;
    }

    public JSONArray getBeds() {
        return beds;
    }

    public JSONArray getDeviceList() {
        return getBeds();
    }

    public void setDeviceNames(ArrayList<String> deviceNames) {
        this.deviceNames = deviceNames;
    }

    public void bindBed(JSONObject bed, String latitude, String longitude) {
    }

    public void bindBedWithType(JSONObject bed, int bedType, String latitude, String longitude) {
    }

    public void selectBedType(JSONObject bed, int bedType, String latitude, String longitude) {
        bindBedWithType(bed, bedType, latitude, longitude);
    }

    public void bindWifi(JSONObject bed, String wifiName) {
    }

    public void bindDeviceName(JSONObject bed, String deviceName) {
    }

    public void relateBed(JSONObject bed, String deviceId) {
    }
}
