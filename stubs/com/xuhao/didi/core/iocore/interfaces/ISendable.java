/*
 * Stand-in for the OkSocket TCP client library's outgoing-packet interface.
 */
package com.xuhao.didi.core.iocore.interfaces;

/**
 * A packet that can be written to a socket: its bytes, exactly as sent.
 */
public interface ISendable {

    byte[] parse();
}
