/*
 * Requests one month's health values through HealthChangeApi and routes the result by the runtime
 * type of view. A HealthyDataView gets setUserHealthy, a DataCallback gets onHealthyLoaded, and
 * any other object gets nothing. A refused request only shows the server's message as a toast.
 * load is the same call under another name.
 */
package shared.nurse.app.base.presenter.health;

import android.content.Context;

import com.dalsatec.android.personnurse.data.healthchange.GetUserHealthyRsp;
import com.lzy.okgo.model.Response;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.shared.core.base.ui.list.callback.DataCallback;
import net.ellazo.HealthChangeApi;
import shared.nurse.app.base.ui.view.health.HealthyDataView;
import util.ToastUtils2;

/**
 * Loads health values for the health-change screens: the year, month and kind a chart page
 * passes (in that order), handed to the page as a HealthyDataView or a DataCallback.
 */
public class DataLoader extends BasePresenter {

    public Context context;
    public Object view;

    public DataLoader(Context context, Object view) {
        this.context = context;
        this.view = view;
    }

    public void loadHealthData(String year, String month, String type) {
        HealthChangeApi.getUserHealthy(year, month, type, new JsonCallback<GetUserHealthyRsp>(GetUserHealthyRsp.class) {
            @Override
            public void onSuccess(Response<GetUserHealthyRsp> response) {
                // The failure check comes first, so no view is called with a refused response.
                // HealthyDataView is tested before DataCallback, so a view that implements both
                // gets only setUserHealthy.
                if (!isSuccess(response)) {
                    dispatchMessage(response, message -> ToastUtils2.show(context, message));
                } else if (view instanceof HealthyDataView) {
                    ((HealthyDataView) view).setUserHealthy(response.body().getData());
                } else if (view instanceof DataCallback) {
                    ((DataCallback) view).onHealthyLoaded(response.body().getData());
                }
            }
        });
    }

    public void load(String year, String month, String type) {
        loadHealthData(year, month, type);
    }
}
