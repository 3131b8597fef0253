/*
 * Stand-in for the OkSocket TCP client library's event adapter (imported by the app under this
 * package name): hears a connection's events; each does nothing unless overridden.
 */
package adapter;

import com.xuhao.didi.core.iocore.interfaces.IPulseSendable;
import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;

/**
 * Events of one connection, delivered on the main thread.
 */
public abstract class SocketActionAdapter {

    /** The connection was made. */
    public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
    }

    /** The connection could not be made. */
    public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
    }

    /** A whole frame was read. */
    public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {
    }

    /** A packet was written. */
    public void onSocketWriteResponse(ConnectionInfo info, String action, ISendable data) {
    }

    /** A heartbeat packet was written. */
    public void onSocketPulseSend(ConnectionInfo info, IPulseSendable data) {
    }
}
