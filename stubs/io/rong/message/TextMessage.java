/*
 * Stand-in for the RongCloud IM SDK's text message content.
 */
package io.rong.message;

import io.rong.imlib.model.MessageContent;

/**
 * A plain text message.
 */
public class TextMessage extends MessageContent {

    /**
     * Always null; the SDK's ways of setting it are absent.
     */
    private String content;

    /** The message text. */
    public String getContent() {
        return content;
    }
}
