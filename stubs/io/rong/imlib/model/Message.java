/*
 * Stand-in for the RongCloud IM SDK's message. There is no IM service behind the stand-in, so no
 * message is ever received.
 */
package io.rong.imlib.model;

/**
 * One message and its content.
 */
public class Message {

    /**
     * Always null; there is no setContent here, unlike the SDK.
     */
    private MessageContent content;

    public MessageContent getContent() {
        return content;
    }
}
