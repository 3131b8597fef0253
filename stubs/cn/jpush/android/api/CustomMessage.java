/*
 * Stand-in for the JPush push SDK's custom (pass-through) message.
 */
package cn.jpush.android.api;

import java.io.Serializable;

/**
 * A pass-through message with its content and extras as sent.
 */
public class CustomMessage implements Serializable {

    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "', extra='" + extra + "'}";
    }
}
