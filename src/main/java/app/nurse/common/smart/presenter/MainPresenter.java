/*
 * init registers the location receiver first and only then starts the service, so a fix broadcast
 * right after the start already has a listener. Every broadcast becomes one upload request, with
 * no batching or throttling here. A successful upload shows nothing, and refresh keeps no state
 * and only forwards to the view.
 */
package app.nurse.common.smart.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dalsatec.android.personnurse.service.LocationService;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.nurse.common.smart.network.SmartApi;
import app.nurse.common.smart.view.contract.MainView;
import util.ToastUtils2;

/**
 * Runs the smart-pension main screen: each tab loads its own data, so on a refresh the screen is
 * only asked to reload the "my" tab. At the start it starts the app's location service and sends
 * each fix that service broadcasts to the server ({@link SmartApi}), so the service staff know
 * where the user is; a refusal shows the server's message.
 */
public class MainPresenter extends BasePresenter {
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
                // Longitude and latitude arrive as string extras; an intent without them passes
                // null on to the request.
                uploadLocation(intent.getStringExtra("location_longitude"), intent.getStringExtra("location_latitude"));
            }
        }, new IntentFilter("broadcast_message_location"));
        context.startService(new Intent(context, LocationService.class));
    }

    public void uploadLocation(String longitude, String latitude) {
        SmartApi.uploadLocation(longitude, latitude, new JsonCallback<BaseRsp>(BaseRsp.class) {
            @Override
            public void onSuccess(Response<BaseRsp> response) {
                // Only a refusal is reported; a failed request is left to the base callback's own
                // handling.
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
