package common.app.core.base.presenter.bed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import com.dalsatec.android.personnurse.data.bed.GetDeviceByIdRsp;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.bed.entity.BedInfo;
import com.dalsatec.bed.utils.MyMDNS;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import io.fogcloud.sdk.easylink.api.EasyLink;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.bed2.BedApi;
import app.network.BasePresenter;
import app.network.JsonCallback;
import common.app.core.base.ui.view.bed.NewBedView;
import common.nurse.app.core.session.AppSession;
import util.ToastUtils2;

/**
 * Presenter of the new-bed binding screens: keeps the attached view, the Wi-Fi password, the
 * beds found, the device names, and whether a search or a binding is running.
 * <p>
 * A search starts when the view is attached: the screen registers its Wi-Fi receiver, the phone's
 * Wi-Fi name and the password go out to the beds waiting to join it (EasyLink), and the beds on
 * the local network are looked up (mDNS) and handed to the view. Binding a found bed (plainly,
 * with a bed type, with a Wi-Fi name, by device name or under a device id) sends it to the server
 * (BedApi.bindBed); once bound, the device is checked and handed to the view. Failures show their
 * reason as a toast. Destroying the presenter stops the search.
 */
public class NewBedPresenter extends BasePresenter {

    public Context context;
    public NewBedView view;
    public String wifiPassword;
    public JSONArray beds = new JSONArray();
    public ArrayList<String> deviceNames = new ArrayList<>();
    public boolean searching;
    public boolean binding;
    public MyMDNS mdns;
    public EasyLink easyLink;

    public NewBedPresenter(Context context, NewBedView view, String wifiPassword) {
        this.context = context;
        this.view = view;
        this.wifiPassword = wifiPassword;
        mdns = new MyMDNS(context);
        easyLink = new EasyLink(context);
    }

    public void init(NewBedView view) {
        attachView(view);
    }

    public void attachView(NewBedView view) {
        this.view = view;
        startSearch();
    }

    public void detachView() {
        view = null;
    }

    public void destroy() {
        searching = false;
        binding = false;
        mdns.stopDiscovery(new we.c_2() {
        });
        easyLink.m(new ye.c_2() {
            @Override
            public void a(int code, String message) {
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
        detachView();
    }

    public void setSearching(boolean searching) {
        this.searching = searching;
    }

    public void startSearch() {
        searching = true;
        view.registerWifiReceiver(new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        ye.e_2 params = new ye.e_2();
        params.a = easyLink.i();
        params.b = wifiPassword;
        params.d = 1200000;
        params.e = 20;
        easyLink.k(params, new ye.c_2() {
            @Override
            public void a(int code, String message) {
            }

            @Override
            public void onFailure(int code, String message) {
                showMessage(message);
            }
        });
        mdns.searchDevices("_easylink._tcp.local.", new we.c_2() {
            @Override
            public void a(int state, JSONArray devices) {
                beds = devices;
                if (view != null) {
                    view.onBedListLoaded(devices);
                }
            }

            @Override
            public void b(int state, String reason) {
                searching = false;
                showMessage(reason);
            }
        });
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
        bind(bed, bed.optInt("Bed_MOD"), bed.optString("Devicename"), AppSession.getInstance().getWifiName(), latitude, longitude);
    }

    public void bindBedWithType(JSONObject bed, int bedType, String latitude, String longitude) {
        bind(bed, bedType, bed.optString("Devicename"), AppSession.getInstance().getWifiName(), latitude, longitude);
    }

    public void selectBedType(JSONObject bed, int bedType, String latitude, String longitude) {
        bindBedWithType(bed, bedType, latitude, longitude);
    }

    public void bindWifi(JSONObject bed, String wifiName) {
        bind(bed, bed.optInt("Bed_MOD"), bed.optString("Devicename"), wifiName, "", "");
    }

    public void bindDeviceName(JSONObject bed, String deviceName) {
        bind(bed, bed.optInt("Bed_MOD"), deviceName, AppSession.getInstance().getWifiName(), "", "");
    }

    public void relateBed(JSONObject bed, String deviceId) {
        bind(bed, bed.optInt("Bed_MOD"), deviceId, AppSession.getInstance().getWifiName(), "", "");
    }

    /**
     * Sends the bed found on the network as the account's bed. Mode (Bed_MOD or the type picked)
     * 1, 2 and 3 are the sides "0", "1" and "2", any other mode none, as on the v4 binding screen.
     */
    public void bind(JSONObject bed, int mode, final String deviceId, String wifiName, String latitude, String longitude) {
        String side = mode == 1 ? "0" : mode == 2 ? "1" : mode == 3 ? "2" : "";
        BedInfo info = new BedInfo();
        info.setDeviceId(deviceId);
        info.setBedSide(side);
        info.setBedMode(side);
        info.setIp(bed.optString("IP"));
        info.setPort("" + bed.optInt("Port"));
        info.setBindStatus("");
        info.setWifiName(wifiName);
        info.setLatitude(latitude);
        info.setLongitude(longitude);
        try {
            new BedApi().bindBed(info, new JsonCallback(BaseRsp.class) {
                @Override
                public void onSuccess(Response response) {
                    if (isSuccess(response)) {
                        ToastUtils2.show(context, context.getString(R.string.newbed_bindedsuccess));
                        checkDevice(deviceId);
                    } else {
                        dispatchMessage(response, message -> showMessage(message));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Looks up the bound device and hands it to the view. */
    public void checkDevice(String deviceId) {
        new BedApi().getDeviceById(deviceId, new JsonCallback(GetDeviceByIdRsp.class) {
            @Override
            public void onSuccess(Response response) {
                if (isSuccess(response)) {
                    if (view != null) {
                        view.onDeviceChecked(((GetDeviceByIdRsp) response.body()).getData());
                    }
                } else {
                    dispatchMessage(response, message -> showMessage(message));
                }
            }
        });
    }

    public void showMessage(String message) {
        if (view != null) {
            view.onMessage(message);
        }
        ToastUtils2.show(context, message);
    }
}
