package app.nurse.common.smart.presenter;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dalsatec.android.personnurse.service.LocationService;
import com.dalsatec.android.smartpension.data.smarthome.UploadLocationReq;
import com.google.gson.Gson;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.RequestBuilder;
import app.nurse.common.smart.view.contract.MainView;
import common.nurse.app.core.session.AppSession;
import util.ToastUtils2;

/**
 * Runs the smart-pension main screen: each tab loads its own data, so on a refresh the screen is
 * only asked to reload the "my" tab. At the start it binds the app's location service and sends
 * each fix that service broadcasts to the server (UploadLocationReq), so the service staff know
 * where the user is; a refusal shows the server's message.
 */
public class MainPresenter extends BasePresenter {
    public static final String URL_LOCATION = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/person/uploadLocation";

    public Context context;
    public MainView view;

    public MainPresenter(Context context, MainView view) {
        this.context = context;
        this.view = view;
    }

    public void init() {
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                uploadLocation(intent.getStringExtra("location_longitude"), intent.getStringExtra("location_latitude"));
            }
        }, new IntentFilter("broadcast_message_location"));
        context.bindService(new Intent(context, LocationService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
    }

    public void uploadLocation(String longitude, String latitude) {
        UploadLocationReq req = new UploadLocationReq(AppSession.getInstance().getToken(), longitude, latitude);
        new RequestBuilder(URL_LOCATION).setBody(new Gson().toJson(req)).postWithHeaders(new JsonCallback<BaseRsp>(BaseRsp.class) {
            @Override
            public void onSuccess(Response<BaseRsp> response) {
                if (!isSuccess(response)) {
                    dispatchMessage(response, message -> ToastUtils2.show(context, message));
                }
            }
        });
    }

    public void refresh() {
        view.refreshMyData();
    }
}
