/*
 * Stand-in for the OkSocket TCP client library's entry point (imported by the app under this
 * package name): opens a connection manager for an address.
 */
package factory;

import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;

import session.SocketSession;

/**
 * Makes connection managers.
 */
public final class SocketFactory {

    private SocketFactory() {
    }

    /** A connection manager for the address; it connects when connect() is called. */
    public static SocketSession open(ConnectionInfo info) {
        return new SocketSession(info);
    }
}
