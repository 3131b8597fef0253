/*
 * Helpers that read an OkGo Response whose body is cast to BaseRsp, checking its result code or
 * passing its message to a callback. Every check returns false when the response or its body is
 * null, and the message methods then do nothing. Most public methods only delegate to
 * isResultCode, isSuccess or dispatchMessage.
 */
package app.network;

import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import util.StringUtils;

public abstract class BasePresenter {

    public boolean isResultCode(Response response, int code) {
        // A non-null body that is not a BaseRsp throws ClassCastException here rather than
        // returning false.
        return response != null && response.body() != null && ((BaseRsp) response.body()).getResult() == code;
    }

    public boolean hasMessage(Response response) {
        return (response != null && response.body() != null && !StringUtils.isEmpty(((BaseRsp) response.body()).getMessage()));
    }

    public void dispatchMessage(Response response, MessageCallback callback) {
        // A null or empty message, or a null callback, means onMessage is not called.
        if (hasMessage(response) && callback != null) {
            callback.onMessage(((BaseRsp) response.body()).getMessage());
        }
    }

    public interface MessageCallback {
        void onMessage(String message);
    }

    public void handleError(Response response, MessageCallback callback) {
        dispatchMessage(response, callback);
    }

    public void handleFailure(Response response, MessageCallback callback) {
        dispatchMessage(response, callback);
    }

    public void handleResponseMessage(Response response, MessageCallback callback) {
        dispatchMessage(response, callback);
    }

    public boolean hasCode(Response response, int code) {
        return isResultCode(response, code);
    }

    public boolean isErrorCode(Response response, int code) {
        return isResultCode(response, code);
    }

    public boolean checkSuccess(Response response) {
        return isSuccess(response);
    }

    public boolean isResponseOk(Response response) {
        return isSuccess(response);
    }

    public boolean isSuccess(Response response) {
        // Only result 1000 counts as success here, so a body with result 0 gives false.
        return response != null && response.body() != null && ((BaseRsp) response.body()).getResult() == 1000;
    }
}
