/*
 * Fields are public and every setter returns this, so a request can be built in one chain. Nothing
 * is sent until execute, which hands url, body and tag to a NetworkClient request.
 */
package base;

import app.network.JsonCallback;
import app.network.NetworkClient;

/**
 * A JSON POST built in steps: HttpRequest.post(url) or create(url), then the body, an optional
 * tag for OkGo.cancelTag, then execute. It goes out through NetworkClient with the common
 * headers, so the signed-in user's token travels with it.
 */
public class HttpRequest {

    public String url;
    public String body;
    public Object tag;

    public HttpRequest(String url) {
        this.url = url;
    }

    public static HttpRequest post(String url) {
        return new HttpRequest(url);
    }

    public static HttpRequest create(String url) {
        return new HttpRequest(url);
    }

    /** The JSON text to send. */
    public HttpRequest body(String body) {
        this.body = body;
        return this;
    }

    /** The JSON text to send; the same as body. */
    public HttpRequest jsonBody(String json) {
        return body(json);
    }

    public HttpRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Each call sends a new request built from the current fields, so calling it twice posts
     * twice. A body or tag that was never set is passed as null.
     */
    public void execute(JsonCallback callback) {
        NetworkClient.newRequest(url)
                .setBody(body)
                .setTag(tag)
                .postWithHeaders(callback);
    }
}
