/*
 * Each refresh sends one system-board request and forwards its data to the listener; nothing is
 * cached, so calling refresh again asks the server again.
 */
package push;

import android.content.Context;

import com.dalsatec.android.personnurse.data.system.SystemBoardRsp;
import com.lzy.okgo.model.Response;

import app.network.BasePresenter;
import app.network.JsonCallback;
import net.ellazo.SettingApi;
import upgrade.ShareBaseListener;

/**
 * Fetches the notice the server publishes to every user (the system board) each time the home
 * screen comes back, and hands it to the screen; a failed request shows nothing.
 */
public class PushHelper extends BasePresenter {

    public Context context;
    public ShareBaseListener listener;

    public PushHelper(Context context, ShareBaseListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void refresh() {
        SettingApi.getSystemBoard(new JsonCallback<SystemBoardRsp>(SystemBoardRsp.class) {
            @Override
            public void onSuccess(Response<SystemBoardRsp> response) {
                // All four checks must pass: a refused answer, a missing body or data, or a
                // listener field set to null by the time the answer arrives each means
                // showSystemBoard is not called.
                if (isSuccess(response) && response.body() != null && response.body().getData() != null
                        && listener != null) {
                    listener.showSystemBoard(response.body().getData());
                }
            }
        });
    }
}
