// Stand-in for the okgo HTTP library (com.lzy.okgo): a POST request.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.RequestBody;

/**
 * A POST to the url carrying the body given to upRequestBody, or an empty body when none is
 * given.
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {

    private RequestBody requestBody;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    @Override
    protected void applyMethod(okhttp3.Request.Builder builder) {
        builder.post(requestBody != null ? requestBody : RequestBody.create(new byte[0], null));
    }
}
