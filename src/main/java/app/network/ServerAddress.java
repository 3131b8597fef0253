/*
 * resolve reads the property on every call, so setting it changes the next request.
 */
package app.network;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Where requests go. The app names its servers in absolute URLs; when the system property
 * app.server is set (for example http://127.0.0.1:18088), every URL a request goes to has its
 * scheme and host replaced by that address and keeps its path and query. Unset, a URL goes as
 * written.
 */
public final class ServerAddress {

    public static final String PROPERTY = "app.server";

    /**
     * The pattern is case-insensitive and anchored by lookingAt, so only http or https URLs are
     * rewritten. The origin runs up to the first /, ? or #, port included.
     */
    private static final Pattern ORIGIN = Pattern.compile("(?i)https?://[^/?#]*");

    private ServerAddress() {
    }

    public static String resolve(String url) {
        String server = System.getProperty(PROPERTY);
        if (url == null || server == null || server.isEmpty()) {
            return url;
        }
        Matcher origin = ORIGIN.matcher(url);
        if (!origin.lookingAt()) {
            return url;
        }
        // A trailing slash is cut because the kept path starts with its own.
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server + url.substring(origin.end());
    }
}
