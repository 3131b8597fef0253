/*
 * Drives a real-time data screen from the bed server. Every reload name ends in loadData, whose
 * result reaches RealTimeDataView.onBindBedData; getBedInfo feeds onDeviceInfo; unbindBed chains
 * into loadData after a successful unbind. All three requests follow one pattern: a BedApi call
 * with a JsonCallback whose accepted answer goes to the view, and whose refusal goes to
 * dispatchMessage with showError as the sink.
 */
package common.app.core.base.mvp.presenter;

import android.content.Context;

import com.dalsatec.android.personnurse.data.bed.GetBindBedRsp;
import com.dalsatec.android.personnurse.data.bed.GetDeviceByIdRsp;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import app.bed2.BedApi;
import app.network.BasePresenter;
import app.network.JsonCallback;
import common.nurse.app.core.ui.bed.view.RealTimeDataView;
import util.ToastUtils2;

/**
 * Loads the user's bound bed through {@link BedApi} and hands it to the screen (null when no bed
 * is bound); the first load starts when the presenter is created, and the screens reload it under
 * several names. It also looks up a bed's device info by its id, and unbinds the bed and then
 * reloads. Failures show the server's message as a toast.
 */
public class DataPresenter extends BasePresenter {

    public Context context;
    public RealTimeDataView view;

    public DataPresenter(Context context, RealTimeDataView view) {
        this.context = context;
        this.view = view;
        // The constructor already sends a request, so the view must be able to take onBindBedData
        // before the presenter is built.
        loadData();
    }

    public void loadData() {
        // An exception while starting the request is printed and otherwise dropped, so the screen
        // keeps what it shows and gets no message.
        try {
            new BedApi().getBindBedInfo(new JsonCallback(GetBindBedRsp.class) {
                @Override
                public void onSuccess(Response response) {
                    if (isSuccess(response)) {
                        // The data is handed on without a check, so the view must accept null.
                        view.onBindBedData(((GetBindBedRsp) response.body()).getData());
                    } else {
                        dispatchMessage(response, message -> showError(message));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * refresh, requestBindBed, getBindBed and start are the names the screens call; all four only
     * run loadData again.
     */
    public void refresh() {
        loadData();
    }

    public void requestBindBed() {
        loadData();
    }

    public void getBindBed() {
        loadData();
    }

    public void start() {
        loadData();
    }

    /**
     * Looks up the device with this id and hands its info to the screen.
     */
    public void getBedInfo(String deviceId) {
        try {
            new BedApi().getDeviceById(deviceId, new JsonCallback(GetDeviceByIdRsp.class) {
                @Override
                public void onSuccess(Response response) {
                    if (isSuccess(response)) {
                        view.onDeviceInfo(((GetDeviceByIdRsp) response.body()).getData());
                    } else {
                        dispatchMessage(response, message -> showError(message));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unbinds the bed; on success the server's message is shown and the bound bed is reloaded.
     */
    public void unbindBed(String deviceId) {
        try {
            new BedApi().unbindBed(deviceId, new JsonCallback(BaseRsp.class) {
                @Override
                public void onSuccess(Response response) {
                    if (isSuccess(response)) {
                        // The success text goes through the same showError toast as a refusal. The
                        // reload that follows gives the view the bound bed as it stands after the
                        // unbind.
                        dispatchMessage(response, message -> showError(message));
                        loadData();
                    } else {
                        dispatchMessage(response, message -> showError(message));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every failure path of this presenter ends here; it only shows a toast and never calls the
     * view.
     */
    public void showError(String message) {
        ToastUtils2.show(context, message);
    }
}
