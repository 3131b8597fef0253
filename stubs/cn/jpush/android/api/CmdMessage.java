/*
 * Stand-in for the JPush push SDK's command result message.
 */
package cn.jpush.android.api;

import java.io.Serializable;

/**
 * Result of a push SDK command, with its message.
 */
public class CmdMessage implements Serializable {

    public String msg;

    @Override
    public String toString() {
        return "CmdMessage{msg='" + msg + "'}";
    }
}
