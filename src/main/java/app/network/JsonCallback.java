/*
 * OkGo callback that hands body parsing and error handling to the converter held by NetworkClient.
 * Subclasses supply onSuccess. responseClass comes from the constructor and responseType from the
 * public field, and both are passed to parseResponse on every conversion.
 */
package app.network;

import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;
import java.lang.reflect.Type;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    public Type responseType;
    public Class responseClass;

    public JsonCallback(Class responseClass) {
        this.responseClass = responseClass;
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        // super runs first, then the converter shows a toast and logs according to the exception
        // type.
        NetworkClient.getConverter().handleError(response);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T convertResponse(okhttp3.Response response) throws IOException {
        // parseResponse can throw IllegalStateException for a non-200 status, or for result 0 with
        // a message.
        return (T) NetworkClient.getConverter().parseResponse(response, responseClass, responseType);
    }

    @Override
    public void onCacheSuccess(Response<T> response) {
        // Cached responses take the same onSuccess path as network responses.
        onSuccess(response);
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
    }
}
