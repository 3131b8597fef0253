/*
 * Fluent builder for one request. The constructor resolves the url through ServerAddress, setters
 * store a JSON body string and a tag, and a terminal call sends the request through OkGo to the
 * given JsonCallback. get and postWithHeaders attach CommonHeaders.buildHeaders(), while post
 * sends no such headers.
 */
package app.network;

import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.PostRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import util.Logger2;

public class RequestBuilder {

    public String body;
    public Object tag;
    public String url;

    public RequestBuilder(String url) {
        this.url = ServerAddress.resolve(url);
    }

    public void get(JsonCallback callback) {
        HttpHeaders headers = new HttpHeaders();
        // Headers are built at send time, so a token set after the builder was created is still
        // used.
        headers.headersMap = CommonHeaders.buildHeaders();
        OkGo.<BaseRsp>get(url)
                .headers(headers)
                .execute(callback);
    }

    public void post(JsonCallback callback) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // A null body leaves the request without an uploaded body.
        RequestBody requestBody = body != null ? RequestBody.create(mediaType, body) : null;
        PostRequest r = OkGo.<BaseRsp>post(url);
        if (tag != null) {
            r.tag(tag);
        }
        if (requestBody != null) {
            r.upRequestBody(requestBody);
        }
        r.execute(callback);
        // Logged after execute is called, with the resolved url and the raw body.
        Logger2.e("doPostWithToken", url + ">" + body);
    }

    public void postWithHeaders(JsonCallback callback) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = body != null ? RequestBody.create(mediaType, body) : null;
        HttpHeaders headers = new HttpHeaders();
        // Same header map as in get, set before the body is uploaded.
        headers.headersMap = CommonHeaders.buildHeaders();
        PostRequest r = OkGo.<BaseRsp>post(url);
        if (tag != null) {
            r.tag(tag);
        }
        r.headers(headers);
        if (requestBody != null) {
            r.upRequestBody(requestBody);
        }
        r.execute(callback);
        Logger2.e("doPostWithToken", url + ">" + body);
    }

    /**
     * Returns this so calls chain, for example
     * newRequest(u).setBody(json).setTag(tag).execute(cb).
     */
    public RequestBuilder setBody(String body) {
        this.body = body;
        return this;
    }

    public RequestBuilder setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * body and jsonBody both only forward to setBody, and tag forwards to setTag.
     */
    public RequestBuilder body(String body) {
        return setBody(body);
    }

    public RequestBuilder jsonBody(String body) {
        return setBody(body);
    }

    public RequestBuilder tag(Object tag) {
        return setTag(tag);
    }

    /**
     * execute, enqueue and send post the body with the common headers, as postWithHeaders does.
     */
    public void execute(JsonCallback callback) {
        postWithHeaders(callback);
    }

    public void enqueue(JsonCallback callback) {
        postWithHeaders(callback);
    }

    public void send(JsonCallback callback) {
        postWithHeaders(callback);
    }

}
