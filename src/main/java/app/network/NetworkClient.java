/*
 * Static entry point that creates RequestBuilders and holds the one ResponseConverter that every
 * JsonCallback uses. setConverter replaces it for all later calls.
 */
package app.network;

public abstract class NetworkClient {
    public static ResponseConverter converter = new ResponseConverter();

    public static RequestBuilder newRequest(String url) {
        return new RequestBuilder(url);
    }

    public static ResponseConverter getConverter() {
        return converter;
    }

    public static void setConverter(ResponseConverter converter) {
        NetworkClient.converter = converter;
    }
}
