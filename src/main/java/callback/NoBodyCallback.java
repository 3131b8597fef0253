/*
 * onSuccess reads the body as a BaseRsp and picks the listener method from its result. onError and
 * onFinish first run JsonCallback's own handling and then tell the listener. tag is passed
 * unchanged to every listener call.
 */
package callback;

import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import app.network.JsonCallback;

/**
 * Callback for requests whose reply carries no data: it reports the result code to a
 * ResponseListener. Result 1000 is success, any other result (or no body) a failure, and a
 * network or parse error goes to onError after the shared error handling of JsonCallback. Every
 * request ends with onComplete. A null listener makes the request fire and forget.
 */
public class NoBodyCallback extends JsonCallback {

    public ResponseListener listener;
    public String tag;

    public NoBodyCallback(Class responseClass, ResponseListener listener) {
        this(responseClass, listener, null);
    }

    public NoBodyCallback(Class responseClass, ResponseListener listener, String tag) {
        super(responseClass);
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public void onSuccess(Response response) {
        if (listener == null) {
            return;
        }
        BaseRsp rsp = response != null ? (BaseRsp) response.body() : null;
        // getResult is checked for null before the comparison unboxes it. For example, a body with
        // result 1001, or with no result at all, goes to onFail with the body's message.
        if (rsp != null && rsp.getResult() != null && rsp.getResult() == 1000) {
            listener.onSuccess(tag, rsp.getMessage());
        } else {
            listener.onFail(tag, rsp != null ? rsp.getMessage() : null);
        }
    }

    @Override
    public void onError(Response response) {
        // The super call comes first, so JsonCallback's handling is done before the listener hears
        // of the error.
        super.onError(response);
        if (listener != null) {
            listener.onError(tag);
        }
    }

    @Override
    public void onFinish() {
        // Runs after onSuccess or onError, so onComplete is always the listener's last call for a
        // request.
        super.onFinish();
        if (listener != null) {
            listener.onComplete(tag);
        }
    }
}
