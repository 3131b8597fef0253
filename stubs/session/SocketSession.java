/*
 * Stand-in for the OkSocket TCP client library's connection manager (imported by the app under
 * this package name). It does the library's plain work with java.net.Socket: connects to the
 * address on a background thread, cuts the incoming bytes into frames with the options' reader
 * protocol (a header, then a body whose length the header gives), writes packets, and sends the
 * heartbeat packet it is given. Events go to the adapters on the main thread.
 */
package session;

import android.os.Handler;
import android.os.Looper;

import com.xuhao.didi.core.iocore.interfaces.IPulseSendable;
import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import adapter.SocketActionAdapter;
import protocol.FrameLengthParser;

/**
 * One TCP connection and its listeners.
 */
public class SocketSession {

    private static final String ACTION_CONNECTION_SUCCESS = "action_connection_success";
    private static final String ACTION_CONNECTION_FAILED = "action_connection_failed";
    private static final String ACTION_READ_COMPLETE = "action_read_complete";
    private static final String ACTION_WRITE_COMPLETE = "action_write_complete";
    /**
     * A fixed five-second connect timeout is used here, while OkSocket takes it from the options'
     * connect timeout in seconds.
     */
    private static final int CONNECT_TIMEOUT_MILLIS = 5000;
    private static final int DEFAULT_HEADER_LENGTH = 4;

    private final ConnectionInfo info;
    private final List<SocketActionAdapter> adapters = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    private final Sender sender = new Sender();
    private OkSocketOptions options = new OkSocketOptions.a_2(null).a();
    private volatile Socket socket;
    private volatile boolean connecting;

    public SocketSession(ConnectionInfo info) {
        this.info = info;
    }

    public OkSocketOptions getOptions() {
        return options;
    }

    public void setOptions(OkSocketOptions options) {
        if (options != null) {
            this.options = options;
        }
    }

    public void addAdapter(SocketActionAdapter adapter) {
        if (adapter != null && !adapters.contains(adapter)) {
            adapters.add(adapter);
        }
    }

    public void removeAdapter(SocketActionAdapter adapter) {
        adapters.remove(adapter);
    }

    /** Whether the connection is made and still open. */
    public boolean isConnected() {
        Socket current = socket;
        return current != null && current.isConnected() && !current.isClosed();
    }

    /** The heartbeat sender of this connection. */
    public Sender getSender() {
        return sender;
    }

    /**
     * Connects on a background thread; adapters hear onSocketConnectionSuccess, or
     * onSocketConnectionFailed with the reason. Ignored while connecting or connected.
     */
    public synchronized void connect() {
        if (connecting || isConnected()) {
            return;
        }
        connecting = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Socket newSocket = new Socket();
                try {
                    newSocket.connect(new InetSocketAddress(info.getIp(), info.getPort()),
                            CONNECT_TIMEOUT_MILLIS);
                } catch (final Exception e) {
                    closeQuietly(newSocket);
                    connecting = false;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            for (SocketActionAdapter adapter : adapters) {
                                adapter.onSocketConnectionFailed(info, ACTION_CONNECTION_FAILED, e);
                            }
                        }
                    });
                    return;
                }
                socket = newSocket;
                connecting = false;
                post(new Runnable() {
                    @Override
                    public void run() {
                        for (SocketActionAdapter adapter : adapters) {
                            adapter.onSocketConnectionSuccess(info, ACTION_CONNECTION_SUCCESS);
                        }
                    }
                });
                readLoop(newSocket);
            }
        }, "SocketSession-" + info).start();
    }

    /** Closes the connection; no events follow for it. */
    public void disconnect() {
        // Here, disconnect only closes the socket and stops the heartbeat, even when a read or
        // write fails; OkSocket reports onSocketDisconnection to the adapters, with the exception
        // when there is one.
        Socket current = socket;
        socket = null;
        sender.stop();
        closeQuietly(current);
    }

    /** Writes the packet on the writer thread; adapters hear onSocketWriteResponse once written. */
    public void send(final ISendable sendable) {
        writer.execute(new Runnable() {
            @Override
            public void run() {
                if (write(sendable)) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            for (SocketActionAdapter adapter : adapters) {
                                adapter.onSocketWriteResponse(info, ACTION_WRITE_COMPLETE, sendable);
                            }
                        }
                    });
                }
            }
        });
    }

    private boolean write(ISendable sendable) {
        Socket current = socket;
        if (current == null || sendable == null) {
            return false;
        }
        try {
            OutputStream out = current.getOutputStream();
            out.write(sendable.parse());
            out.flush();
            return true;
        } catch (IOException e) {
            disconnect();
            return false;
        }
    }

    private void readLoop(Socket current) {
        try {
            DataInputStream in = new DataInputStream(current.getInputStream());
            while (socket == current) {
                FrameLengthParser protocol = options.getReaderProtocol();
                ByteOrder order = options.getReadByteOrder();
                int headerLength = protocol != null ? protocol.getHeaderLength()
                        : DEFAULT_HEADER_LENGTH;
                byte[] head = new byte[headerLength];
                in.readFully(head);
                int bodyLength = protocol != null ? protocol.readFrameLength(head, order)
                        : ByteBuffer.wrap(head).order(order).getInt();
                byte[] body = new byte[Math.max(0, bodyLength)];
                in.readFully(body);
                final OriginalData data = new OriginalData();
                data.setHeadBytes(head);
                data.setBodyBytes(body);
                post(new Runnable() {
                    @Override
                    public void run() {
                        for (SocketActionAdapter adapter : adapters) {
                            adapter.onSocketReadResponse(info, ACTION_READ_COMPLETE, data);
                        }
                    }
                });
            }
        } catch (IOException e) {
            if (socket == current) {
                disconnect();
            }
        }
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private static void closeQuietly(Socket s) {
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    /**
     * Sends the connection's heartbeat packet: send sets it, flush writes it now and then every
     * five seconds while connected, ack records that the device answered the last one.
     */
    public class Sender {

        /**
         * Here the heartbeat repeats every five seconds whatever the options say, while OkSocket's
         * pulse manager uses the options' pulse frequency.
         */
        private static final long PULSE_INTERVAL_MILLIS = 5000;

        private IPulseSendable pulse;
        /**
         * Here this count only grows and is never checked; OkSocket's pulse manager disconnects
         * once the unanswered pulses reach the options' pulse feed lose times.
         */
        private int unanswered;
        private final Runnable repeat = new Runnable() {
            @Override
            public void run() {
                writePulse();
                if (isConnected()) {
                    mainHandler.postDelayed(this, PULSE_INTERVAL_MILLIS);
                }
            }
        };

        /** Sets the heartbeat packet. */
        public Sender send(IPulseSendable pulse) {
            this.pulse = pulse;
            return this;
        }

        /** Writes the heartbeat now, then every five seconds while connected. */
        public void flush() {
            mainHandler.removeCallbacks(repeat);
            mainHandler.post(repeat);
        }

        /** The device answered the heartbeat. */
        public void ack() {
            unanswered = 0;
        }

        void stop() {
            mainHandler.removeCallbacks(repeat);
        }

        private void writePulse() {
            final IPulseSendable current = pulse;
            if (current == null) {
                return;
            }
            unanswered++;
            writer.execute(new Runnable() {
                @Override
                public void run() {
                    if (write(current)) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                for (SocketActionAdapter adapter : adapters) {
                                    adapter.onSocketPulseSend(info, current);
                                }
                            }
                        });
                    }
                }
            });
        }
    }
}
