/*
 * Stand-in for the Sobot customer-service chat SDK's Information: what a chat is opened with.
 */
package com.sobot.chat.api.model;

/**
 * The settings a customer-service chat is opened with: here the user and a first message.
 */
public class Information {

    private String partnerid;
    private String content;

    public String getPartnerid() {
        return partnerid;
    }

    /** The app's user id, which names the chat user. */
    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getContent() {
        return content;
    }

    /** A message sent as soon as the chat opens. */
    public void setContent(String content) {
        this.content = content;
    }
}
