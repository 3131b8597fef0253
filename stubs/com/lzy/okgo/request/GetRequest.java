// Stand-in for the okgo HTTP library (com.lzy.okgo): a GET request.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

/**
 * A GET to the url with the request's headers.
 */
public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected void applyMethod(okhttp3.Request.Builder builder) {
        builder.get();
    }
}
