/*
 * Wraps one request for the signed-in user's latest readings, built from UserSession's user id.
 * The reply's data is not handed anywhere; only a refusal is shown, as a toast on the held
 * context.
 */
package health;

import android.content.Context;

import com.dalsatec.report.data.UserIdOrgIdReq;
import com.lzy.okgo.model.Response;
import com.valralia.module_record.data.RecordLastRsp;

import api.HttpApi;
import app.network.BasePresenter;
import app.network.JsonCallback;
import app.user.UserSession;
import util.ToastUtils2;

/**
 * Presenter of the "mine" page's health data, made with the page's context and a view that may be
 * null; the page calls {@link #refresh()} on every resume and pull-to-refresh.
 */
public class HealthPresenter extends BasePresenter {

    public Context context;
    public Object view;

    public HealthPresenter(Context context, Object view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Asks for the user's latest readings, as RecordLastPresenter does. The page passes no view, so
     * the readings are shown on the record screens only; a refusal shows the server's message.
     */
    public void refresh() {
        try {
            // The request body is the text form of UserIdOrgIdReq.
            HttpApi.getRecordLast(new UserIdOrgIdReq(UserSession.getInstance().getUserId(), "").toString(),
                    new JsonCallback<RecordLastRsp>(RecordLastRsp.class) {
                @Override
                public void onSuccess(Response<RecordLastRsp> response) {
                    // A successful reply ends here with nothing shown.
                    if (!isSuccess(response)) {
                        dispatchMessage(response, message -> ToastUtils2.show(context, message));
                    }
                }
            });
        } catch (Exception e) {
            // An exception while building or sending the request is printed and swallowed, so
            // refresh does not throw it to the page.
            e.printStackTrace();
        }
    }
}
