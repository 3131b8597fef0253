/*
 * Every call goes through post, which appends the server method name to URL_BASE and sends the
 * request object as Gson JSON. Loading and deleting report to WakeUpCallView. Adding and changing
 * use SaveCallback, which closes the hosting activity on success, and switching speaks up only on
 * refusal. Refusals show the server's message as a toast through showMessage.
 */
package common.nurse.app.v3.presenter.wakeup;

import android.app.Activity;
import android.content.Context;

import com.dalsatec.android.v3.data.wakeupcall.AddUserAlarmClocksReq;
import com.dalsatec.android.v3.data.wakeupcall.AddUserAlarmClocksRsp;
import com.dalsatec.android.v3.data.wakeupcall.DeleteUserAlarmClockReq;
import com.dalsatec.android.v3.data.wakeupcall.GetUserAlarmClocksReq;
import com.dalsatec.android.v3.data.wakeupcall.GetUserAlarmClocksRsp;
import com.dalsatec.android.v3.data.wakeupcall.OpenOrCloseUserAlarmClockReq;
import com.dalsatec.android.v3.data.wakeupcall.OpenOrCloseUserAlarmClockRsp;
import com.dalsatec.android.v3.data.wakeupcall.UpdateUserAlarmClockReq;
import com.dalsatec.android.v3.data.wakeupcall.UpdateUserAlarmClockRsp;
import com.google.gson.Gson;
import com.lorlerex.network.BaseRsp;
import com.lorlerex.network.RealBaseReq;
import com.lzy.okgo.model.Response;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.RequestBuilder;
import app.user.UserSession;
import common.nurse.app.v3.view.contract.wakeup.WakeUpCallView;
import util.ToastUtils2;

/**
 * Loads, adds, changes, switches and deletes the user's wake-up alarms on the server.
 */
public class WakeUpCallPresenter extends BasePresenter {

    public static final String URL_BASE = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/alarmClock/";

    /**
     * context is used for toasts and, when it is an Activity, as the screen SaveCallback closes.
     */
    public Context context;
    public WakeUpCallView view;

    public WakeUpCallPresenter(Context context, WakeUpCallView view) {
        this.context = context;
        this.view = view;
    }

    public void loadAlarms(String userId, String memberId) {
        // The org id is read from UserSession when the request is built.
        post("getUserAlarmClocks", new GetUserAlarmClocksReq("", UserSession.getInstance().getOrgId(), userId),
                new JsonCallback<GetUserAlarmClocksRsp>(GetUserAlarmClocksRsp.class) {
                    @Override
                    public void onSuccess(Response<GetUserAlarmClocksRsp> response) {
                        if (isSuccess(response)) {
                            view.onAlarmListLoaded(response.body().getData());
                        } else {
                            // A refusal and a network error both pass null, so the screen gets a
                            // call on every outcome and must accept a null list.
                            showMessage(response);
                            view.onAlarmListLoaded(null);
                        }
                    }

                    @Override
                    public void onError(Response<GetUserAlarmClocksRsp> response) {
                        super.onError(response);
                        view.onAlarmListLoaded(null);
                    }
                });
    }

    public void addAlarmClock(String userId, String deviceId, String clockTime, String weekDates) {
        post("addUserAlarmClocks", new AddUserAlarmClocksReq("", UserSession.getInstance().getOrgId(), userId, clockTime, weekDates),
                new SaveCallback<AddUserAlarmClocksRsp>(AddUserAlarmClocksRsp.class));
    }

    public void modifyAlarmClock(String clockId, String clockTime, String weekDates) {
        post("updateUserAlarmClock", new UpdateUserAlarmClockReq("", clockId, clockTime, weekDates),
                new SaveCallback<UpdateUserAlarmClockRsp>(UpdateUserAlarmClockRsp.class));
    }

    public void switchAlarm(String clockId, boolean open, int position) {
        // The switch is sent as "1" for open and "0" for closed, the same values the adapter
        // stores in the item.
        post("openOrCloseUserAlarmClock", new OpenOrCloseUserAlarmClockReq("", clockId, open ? "1" : "0"),
                new JsonCallback<OpenOrCloseUserAlarmClockRsp>(OpenOrCloseUserAlarmClockRsp.class) {
                    @Override
                    public void onSuccess(Response<OpenOrCloseUserAlarmClockRsp> response) {
                        // Success is not reported, since the adapter has already set the item's
                        // state before reporting the toggle.
                        if (!isSuccess(response)) {
                            showMessage(response);
                        }
                    }
                });
    }

    public void deleteAlarm(String clockId, final int position) {
        post("deleteUserAlarmClock", new DeleteUserAlarmClockReq("", clockId),
                new JsonCallback<BaseRsp>(BaseRsp.class) {
                    @Override
                    public void onSuccess(Response<BaseRsp> response) {
                        if (isSuccess(response)) {
                            // The row is removed only after the server confirms. position is the
                            // one captured when the delete began, declared final so the anonymous
                            // callback can read it.
                            view.onAlarmRemoved(position);
                        } else {
                            showMessage(response);
                        }
                    }
                });
    }

    /** A saved alarm closes the add screen; the list reloads when it shows again. */
    public class SaveCallback<T> extends JsonCallback<T> {
        public SaveCallback(Class<T> c) {
            super(c);
        }

        @Override
        public void onSuccess(Response<T> response) {
            if (isSuccess(response)) {
                // With a context that is not an Activity, nothing is closed and success is silent.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            } else {
                showMessage(response);
            }
        }
    }

    public void showMessage(Response response) {
        // Hands the reply to BasePresenter.dispatchMessage with a callback that toasts whatever
        // message it is given.
        dispatchMessage(response, new MessageCallback() {
            @Override
            public void onMessage(String message) {
                ToastUtils2.showToast(context, message);
            }
        });
    }

    public void post(String method, RealBaseReq req, JsonCallback callback) {
        // For example, method "deleteUserAlarmClock" posts to URL_BASE followed by that name; a
        // new Gson turns the fields of req into the body on each call.
        new RequestBuilder(URL_BASE + method).setBody(new Gson().toJson(req)).post(callback);
    }
}
