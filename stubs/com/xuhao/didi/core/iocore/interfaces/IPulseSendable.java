/*
 * Stand-in for the OkSocket TCP client library's heartbeat-packet interface.
 */
package com.xuhao.didi.core.iocore.interfaces;

/**
 * A heartbeat packet sent to keep a connection alive.
 */
public interface IPulseSendable extends ISendable {
}
