/*
 * Listens for TCP links on a free loopback port. A daemon thread accepts each link, records it
 * with its own buffer, and starts a daemon reader that appends whatever arrives. send keeps the
 * last frame so that links accepted later get it as well, and received joins every buffer as hex.
 * close shuts the listener and every link, which ends those threads through their IOExceptions.
 */
package testing;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import codec.ByteUtils;

/**
 * A bed on the loopback address, as a bed on the home network takes links: it accepts each link
 * made to it (the app's and the stand-in's online checks) at once, keeps what each brings, and
 * sends each the frame it is given, links made later too.
 */
public final class Bed implements AutoCloseable {

    /**
     * Port 0 lets the system choose a free port; the backlog is 50, and the socket is bound to
     * loopback only.
     */
    private final ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    /**
     * A concurrent map, because the accept thread adds links while the test thread iterates them;
     * its iteration order, which received follows, is not the order the links arrived in.
     */
    private final Map<Socket, ByteArrayOutputStream> links = new ConcurrentHashMap<>();
    /**
     * Volatile, so the accept thread sees a frame set on the test thread; it stays null until the
     * first send.
     */
    private volatile byte[] frame;

    public Bed() throws IOException {
        Thread accepting = new Thread(this::accept, "bed " + port());
        // A daemon, so a bed that is never closed doesn't keep the JVM running.
        accepting.setDaemon(true);
        accepting.start();
    }

    /** The port the bed listens on, as a bed record holds it. */
    public String port() {
        return String.valueOf(server.getLocalPort());
    }

    /** Sends the frame on each link, now and on each link made later. */
    public void send(byte[] frame) {
        // Stored before the loop, so a link accepted after this point is written the frame by
        // accept.
        this.frame = frame;
        for (Socket link : links.keySet()) {
            write(link, frame);
        }
    }

    /** What each link brought so far, in hex, one link after another. */
    public String received() {
        StringBuilder all = new StringBuilder();
        for (ByteArrayOutputStream bytes : links.values()) {
            // Locks the same buffer the reader writes under, so a chunk is never copied while it
            // is half written.
            synchronized (bytes) {
                all.append(ByteUtils.toHexString(bytes.toByteArray())).append(' ');
            }
        }
        return all.toString();
    }

    private void accept() {
        try {
            while (true) {
                Socket link = server.accept();
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                links.put(link, bytes);
                if (frame != null) {
                    write(link, frame);
                }
                Thread reading = new Thread(() -> read(link, bytes), "bed link " + link.getPort());
                reading.setDaemon(true);
                reading.start();
            }
        } catch (IOException e) {
            // closed
        }
    }

    private static void read(Socket link, ByteArrayOutputStream bytes) {
        byte[] buffer = new byte[256];
        try (InputStream in = link.getInputStream()) {
            // For a non-empty buffer, read blocks until it gets at least one byte, or gives -1 at
            // end of stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                synchronized (bytes) {
                    bytes.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            // the link closed
        }
    }

    private static void write(Socket link, byte[] frame) {
        try {
            // A failed write is dropped; that link's buffer keeps whatever it already received.
            link.getOutputStream().write(frame);
        } catch (IOException e) {
            // the app closed this link
        }
    }

    @Override
    public void close() throws IOException {
        // Closing the listener makes accept throw, which ends the accepting thread; closing each
        // link ends its reader.
        server.close();
        for (Socket link : links.keySet()) {
            link.close();
        }
    }
}
