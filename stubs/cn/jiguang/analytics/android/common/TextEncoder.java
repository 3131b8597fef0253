/*
 * Stand-in for the JAnalytics statistics SDK's text encoder: URL-encodes view text (UTF-8) so it
 * can be stored and compared as one plain token, and decodes it back.
 */
package cn.jiguang.analytics.android.common;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * Encodes view text for tracking configs, and decodes it.
 */
public class TextEncoder {

    private TextEncoder() {
    }

    /** The UTF-8 URL encoding of the text; null and empty text come back unchanged. */
    public static String encode(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    /** The text that encode was given; null and empty text come back unchanged. */
    public static String decode(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
