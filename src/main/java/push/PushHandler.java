/*
 * Handles one push message passed as a JSON string. It reads type, redirectId, id and
 * extraContent. When id is present, it tells the server through NotificationApi that the message
 * was read, using the current UserSession's user id and token. It then passes type, redirectId and
 * extraContent to MessgeResolv, which acts on the message. Malformed JSON stops everything before
 * any call is made. A failure in the read report is only printed and does not block the
 * MessgeResolv step. A failure in that step shows a toast.
 */
package push;

import api.NotificationApi;

import com.dalsatec.android.personnurse.data.message.ReadPushNotificationRsp;
import com.dalsatec.android.personnurse.message.MessgeResolv;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.JsonCallback;
import app.user.UserSession;
import util.StringUtils;
import util.ToastUtils2;

/**
 * 推送消息接收处理
 */
public abstract class PushHandler {

    public static void handlePushMessage(String message) {
        String type = null;
        String redirectId = null; //redirectId-跳转页面时使用
        String id = "";//用于调服务器时使用,
        String extraContent = "";
        try {
            JSONObject msgObject = new JSONObject(message);
            if (msgObject.has("type")) {
                type = msgObject.getString("type");
            }
            if (msgObject.has("redirectId")) {
                redirectId = msgObject.getString("redirectId");
            }
            if (msgObject.has("id")) {
                id = msgObject.getString("id");
            }
            if (msgObject.has("extraContent")) {
                extraContent = msgObject.getString("extraContent");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Any parse error drops the whole message, including fields that were read before the
            // error, so neither the server nor MessgeResolv is called.
            return;
        }
        try {
            // id defaults to an empty string rather than null, so a message without an id skips
            // the read report but still reaches MessgeResolv.
            if (!StringUtils.isEmpty(id)) {
                // 通知服务器已读
                NotificationApi.readPushNotification(UserSession.getInstance().getUserId(),
                        UserSession.getInstance().getToken(), id,
                        new JsonCallback<ReadPushNotificationRsp>(ReadPushNotificationRsp.class) {
                            // The success callback is empty, so the server's reply has no effect
                            // here.
                            @Override
                            public void onSuccess(Response<ReadPushNotificationRsp> response) {

                            }
                        });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        MessgeResolv messgeResolv = null;
        try {
            // type and redirectId may still be null here when the JSON lacked them, and
            // extraContent may be empty. MessgeResolv receives them as they are.
            messgeResolv = new MessgeResolv(type, redirectId, extraContent);
            messgeResolv.doPushMsgBiz();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils2.show("跳转异常");
        }
    }


}
