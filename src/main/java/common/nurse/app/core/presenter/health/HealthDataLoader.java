/*
 * Asks HealthChangeApi for one user's health values for a year, month and indicator type and
 * passes them to a HealthyDataView. A successful answer goes to the view, and a failed one only
 * shows the server's message. The constructor used decides whether a progress dialog is closed at
 * the end, since only the Dialog form sets one.
 */
package common.nurse.app.core.presenter.health;

import android.app.Dialog;
import android.content.Context;

import com.dalsatec.android.personnurse.data.healthchange.GetUserHealthyRsp;
import com.lzy.okgo.model.Response;

import app.network.BasePresenter;
import app.network.JsonCallback;
import net.ellazo.HealthChangeApi;
import shared.nurse.app.base.ui.view.health.HealthyDataView;
import util.ToastUtils2;

/**
 * Loads a user's health values for a year, month and indicator for the health-change charts.
 * Screens pass either their context or the progress dialog shown while loading, which is closed
 * when the answer is in.
 */
public class HealthDataLoader extends BasePresenter {

    public Context context;
    public Dialog progressDialog;
    public HealthyDataView view;

    public HealthDataLoader(Context context, HealthyDataView view) {
        this.context = context;
        this.view = view;
    }

    public HealthDataLoader(Dialog progressDialog, HealthyDataView view) {
        this.progressDialog = progressDialog;
        this.view = view;
    }

    public void loadData(String year, String month, String type) {
        HealthChangeApi.getUserHealthy(year, month, type, new JsonCallback<GetUserHealthyRsp>(GetUserHealthyRsp.class) {
            @Override
            public void onSuccess(Response<GetUserHealthyRsp> response) {
                if (isSuccess(response)) {
                    view.setUserHealthy(response.body().getData());
                } else {
                    dispatchMessage(response, ToastUtils2::show);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The null check covers loaders built with a Context, and isShowing avoids
                // dismissing a dialog that is already closed. This sits in onFinish, so success
                // and failure answers alike close the dialog.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * This is the same call as loadData under another name.
     */
    public void load(String year, String month, String type) {
        loadData(year, month, type);
    }
}
