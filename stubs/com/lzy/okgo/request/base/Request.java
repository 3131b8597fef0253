// Stand-in for the okgo HTTP library (com.lzy.okgo): the request builder that GET and POST share.
package com.lzy.okgo.request.base;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * Collects the url, headers and tag of one request, builds the OkHttp request from them and runs
 * it on OkGo's OkHttpClient. R is the concrete request type, so the setters chain.
 *
 * A request cancelled through OkGo.cancelTag or cancelAll reports nothing more to its callback.
 */
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    /** Adds the headers; a name given again replaces the earlier value. */
    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders headers) {
        if (headers != null && headers.headersMap != null) {
            this.headers.putAll(headers.headersMap);
        }
        return (R) this;
    }

    /** The tag that OkGo.cancelTag matches against. */
    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Sets the method and body on the OkHttp request. */
    protected abstract void applyMethod(okhttp3.Request.Builder builder);

    private okhttp3.Request buildRequest() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // A header without a value cannot be sent, so it is left out.
            if (header.getKey() != null && header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        if (tag != null) {
            builder.tag(tag);
        }
        applyMethod(builder);
        return builder.build();
    }

    /**
     * Sends the request asynchronously. onStart runs on the main thread first (at once when
     * called there), then the request goes out.
     */
    public void execute(final AbsCallback<T> callback) {
        Runnable start = new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
                send(callback);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            HttpUtils.runOnUiThread(start);
        }
    }

    private void send(final AbsCallback<T> callback) {
        okhttp3.Request request;
        try {
            request = buildRequest();
        } catch (RuntimeException e) {
            // A malformed url or header never reaches the network.
            callback.onError(Response.<T>error(e, null, null));
            callback.onFinish();
            return;
        }
        final Call call = OkGo.getInstance().getOkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // Every failure goes straight to onError; unlike okgo, this stub makes no retry
                // after a socket timeout.
                deliver(callback, Response.<T>error(e, c, null));
            }

            @Override
            public void onResponse(Call c, okhttp3.Response rawResponse) {
                T body;
                try {
                    // Every status, 404 and 5xx included, reaches convertResponse here, unlike
                    // okgo, which reports a 404 or 5xx to onError as an HttpException without
                    // converting the body.
                    body = callback.convertResponse(rawResponse);
                } catch (Throwable t) {
                    rawResponse.close();
                    deliver(callback, Response.<T>error(t, c, rawResponse));
                    return;
                }
                deliver(callback, Response.success(body, c, rawResponse));
            }
        });
    }

    private void deliver(final AbsCallback<T> callback, final Response<T> response) {
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (response.getRawCall() != null && response.getRawCall().isCanceled()) {
                    return;
                }
                if (response.getException() == null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
