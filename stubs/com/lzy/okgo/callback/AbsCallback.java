// Stand-in for the okgo HTTP library (com.lzy.okgo): the callback a request reports to.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Receives one request's lifecycle: onStart on the main thread before the request is sent,
 * convertResponse on the network thread with the raw response, then onSuccess with the converted
 * body or onError (a network failure, or an exception from convertResponse) on the main thread,
 * then onFinish.
 */
public abstract class AbsCallback<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    /** Turns the raw response into the body; anything thrown goes to onError. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    /** A body served from okgo's cache. This stand-in keeps no cache, so it never calls it. */
    public void onCacheSuccess(Response<T> response) {
    }

    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }
}
