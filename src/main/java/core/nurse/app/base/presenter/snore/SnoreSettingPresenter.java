/*
 * Passes the device id and level to DailyReportPresenter's anti-snore request and forwards the
 * server message to SnoreSettingView. The view is told only from onSuccess.
 */
package core.nurse.app.base.presenter.snore;

import android.content.Context;

import app.network.JsonCallback;
import com.dalsatec.snore.DailyReportPresenter;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;
import core.nurse.app.base.view.person.snore.SnoreSettingView;

/** Sends the chosen snore level ("CLOSE", "WEAK", "MEDIAN", "STRONG") for a device. */
public class SnoreSettingPresenter {
    public Context context;
    public SnoreSettingView view;

    public SnoreSettingPresenter(Context context, SnoreSettingView view) {
        this.context = context;
        this.view = view;
    }

    public void setSnoreClass(String deviceId, String snoreClass) {
        // A fresh DailyReportPresenter is made for each call, and none is kept between calls.
        new DailyReportPresenter().requestAntiSnoreLevel(deviceId, snoreClass, new JsonCallback<BaseRsp>(BaseRsp.class) {
            @Override
            public void onSuccess(Response<BaseRsp> response) {
                // A response without a body gives the view null instead of a message.
                view.onSnoreClassResult(response.body() == null ? null : response.body().getMessage());
            }
        });
    }
}
