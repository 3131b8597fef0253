/*
 * Sends notification requests through NotificationApi and passes the replies to one of two
 * screens. The constructor decides which screen is set: the MessageView one receives confirm and
 * menu results, and the MsgListView one receives attention and read results. The other field stays
 * null, and the callbacks check for null, so results meant for the missing screen are dropped.
 * Each request passes a JsonCallback that parses the body into the named response class. Failed
 * responses from confirm, menus, add and cancel go to handleError with a lambda that shows the
 * message as a toast. Failed read requests are ignored.
 */
package messagereport;

import android.content.Context;

import api.NotificationApi;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.data.message.NotificationAttentionRsp;
import com.dalsatec.android.personnurse.data.message.NotificationMenusDataRsp;
import com.dalsatec.android.personnurse.data.message.ReadPushNotificationRsp;
import com.lzy.okgo.model.Response;

import app.user.UserSession;

import app.network.BasePresenter;
import app.network.JsonCallback;

import message.MessageView;
import message.MsgListView;

import util.Logger2;
import util.ToastUtils2;

public class NotificationPresenter extends BasePresenter {

    /**
     * Used only to show the error toasts.
     */
    public Context context;
    /**
     * Set only by the first constructor and read by confirmAction and loadMenus.
     */
    public MessageView listener;
    /**
     * Set only by the second constructor and read by the attention and read callbacks.
     */
    public MsgListView view;

    public NotificationPresenter(Context context, MessageView listener) {
        this.context = context;
        this.listener = listener;
    }

    public NotificationPresenter(Context context, MsgListView msgListView) {
        this.context = context;
        this.view = msgListView;
    }

    public void confirmAction() {
        // Exceptions thrown while building or sending the request are caught and discarded here.
        // Only readPushNotification logs them.
        try {
            NotificationApi.confirm(new JsonCallback<BaseRsp>(BaseRsp.class) {
                @Override
                public void onSuccess(Response<BaseRsp> response) {
                    if (isSuccess(response)) {
                        if (listener != null) {
                            listener.onConfirmSuccess();
                        }
                    } else {
                        handleError(response, message -> showError(message));
                    }
                }

                private void showError(String message) {
                    ToastUtils2.showToast(context, message);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Overrides onFinish as well as onSuccess. OkGo calls onFinish at the end of a request, so the
     * refresh indicator is hidden after an error as well as after a result. super.onFinish() runs
     * first so the parent's handling still happens.
     */
    public void loadMenus() {
        try {
            NotificationApi.getMenus(new JsonCallback<NotificationMenusDataRsp>(NotificationMenusDataRsp.class) {
                @Override
                public void onFinish() {
                    super.onFinish();
                    if (listener != null) {
                        listener.hideRefreshing();
                    }
                }

                @Override
                public void onSuccess(Response<NotificationMenusDataRsp> response) {
                    if (isSuccess(response)) {
                        if (listener != null) {
                            // Menus reach only listener. A presenter built with a MsgListView
                            // sends the request but shows nothing.
                            listener.showMenus(response.body().getData());
                        }
                    } else {
                        handleError(response, message -> showError(message));
                    }
                }

                private void showError(String message) {
                    ToastUtils2.showToast(context, message);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * flag, id and type go to the API unchanged. Add and cancel share a response type and both
     * report through view.showAttentionResult, so that call alone does not show which of the two
     * produced the result.
     */
    public void addAttention(String flag, String id, String type) {
        try {
            NotificationApi.addAttention(flag, id, type, new JsonCallback<NotificationAttentionRsp>(NotificationAttentionRsp.class) {
                @Override
                public void onSuccess(Response<NotificationAttentionRsp> response) {
                    if (isSuccess(response)) {
                        if (view != null) {
                            view.showAttentionResult(response.body().getData());
                        }
                    } else {
                        handleError(response, message -> showError(message));
                    }
                }

                private void showError(String message) {
                    ToastUtils2.showToast(context, message);
                }
            });
        } catch (Exception e) {
        }
    }

    public void cancelAttention(String flag, String id, String type) {
        try {
            NotificationApi.cancelAttention(flag, id, type, new JsonCallback<NotificationAttentionRsp>(NotificationAttentionRsp.class) {
                @Override
                public void onSuccess(Response<NotificationAttentionRsp> response) {
                    if (isSuccess(response)) {
                        if (view != null) {
                            view.showAttentionResult(response.body().getData());
                        }
                    } else {
                        handleError(response, message -> showError(message));
                    }
                }

                private void showError(String message) {
                    ToastUtils2.showToast(context, message);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * User id and token are read from UserSession when the call is made. position is not sent to
     * the server. The callback captures it and hands it back unchanged: a read at position 3
     * reports 3 to onNotificationRead. A failed response does nothing.
     */
    public void readPushNotification(String pushId, int position) {
        try {
            String userId = UserSession.getInstance().getUserId();
            String token = UserSession.getInstance().getToken();
            NotificationApi.readPushNotification(userId, token, pushId, new JsonCallback<ReadPushNotificationRsp>(ReadPushNotificationRsp.class) {
                @Override
                public void onSuccess(Response<ReadPushNotificationRsp> response) {
                    if (isSuccess(response) && view != null) {
                        view.onNotificationRead(position);
                    }
                }
            });
        } catch (Exception e) {
            Logger2.e("readPushNotification", "e:" + e.getMessage());
        }
    }
}
