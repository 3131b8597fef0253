/*
 * Runs four independent network checks on daemon threads and posts each reading to the Handler
 * given at construction, so readings arrive on that Handler's thread. Each test is driven by one
 * volatile flag: a start method sets it and spawns a worker, the matching stop method clears it,
 * and the worker checks the flag before it reads on and before it posts. Download and upload each
 * run once and also arm a delayed failure message. The delay and signal tests loop about once a
 * second until stopped. reset stops all four tests and withdraws the armed failure messages.
 */
package common.module.lib.service.network;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;

import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.network.ServerAddress;

/**
 * Measures the phone's connection to the app's server and reports each reading to a Handler:
 * <ul>
 * <li>{@link #MSG_DOWNLOAD} download speed, arg1 in KB/s, obj the text in MB/s;</li>
 * <li>{@link #MSG_UPLOAD} upload speed, the same units;</li>
 * <li>{@link #MSG_DELAY} round trip of a request, arg1 in ms, obj the text;</li>
 * <li>{@link #MSG_SIGNAL} Wi-Fi signal strength, arg1 in dBm, obj the text;</li>
 * <li>{@link #MSG_DOWNLOAD_FAILED} / {@link #MSG_UPLOAD_FAILED} the download or upload test got no
 * reading: sent at once when the request fails, and sent after {@link #TIMEOUT_MS} unless the
 * receiver removes it when a reading arrives.</li>
 * </ul>
 */
public class NetTester {

    public static final int MSG_DOWNLOAD = 100;
    public static final int MSG_UPLOAD = 101;
    public static final int MSG_DELAY = 102;
    public static final int MSG_SIGNAL = 103;
    public static final int MSG_DOWNLOAD_FAILED = 105;
    public static final int MSG_UPLOAD_FAILED = 106;

    /**
     * This value is used both as each OkHttp timeout and as the delay of the armed failure
     * messages.
     */
    public static final long TIMEOUT_MS = 15000;

    private static final String TEST_URL = "https://mobile.nursing.example/INS-MOBILE/";
    /**
     * Each upload test posts 256 KB of zero bytes, and sendSpeed divides this fixed size by the
     * elapsed time.
     */
    private static final int UPLOAD_BYTES = 256 * 1024;
    private static final long SIGNAL_INTERVAL_MS = 1000;
    private static final long DELAY_INTERVAL_MS = 1000;

    private final Context context;
    private final Handler handler;
    private final OkHttpClient client;

    /** True while the download test runs. */
    public volatile boolean downloading;
    /** True while the upload test runs. */
    public volatile boolean uploading;
    /**
     * The caller's thread writes this flag and the worker loop reads it, hence volatile. Clearing
     * it ends the delay loop after its current request and pause.
     */
    public volatile boolean delayTesting;
    /**
     * Clearing this flag ends the signal loop after its current one-second pause.
     */
    public volatile boolean signalTesting;

    public NetTester(Context context, Handler handler) {
        // The application context is kept when there is one, so the worker threads that read Wi-Fi
        // info do not hold on to an Activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.handler = handler;
        // One client serves every test, so later delay rounds can reuse a pooled connection and
        // measure less than the first round.
        this.client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .readTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .writeTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .build();
    }

    /** Stops every test and drops the pending failure messages. */
    public void reset() {
        // Once the flags are cleared, each worker finishes its current step and then posts nothing
        // more.
        stopDownloadTest();
        stopUploadTest();
        stopDelayTest();
        stopSignalTest();
        // Without this, the armed failure messages of stopped tests would still fire up to
        // TIMEOUT_MS later.
        handler.removeMessages(MSG_DOWNLOAD_FAILED);
        handler.removeMessages(MSG_UPLOAD_FAILED);
    }

    public void startDownloadTest() {
        downloading = true;
        // Every start arms another copy of this message. All copies share one what code, so a
        // single removeMessages call drops them all.
        handler.sendEmptyMessageDelayed(MSG_DOWNLOAD_FAILED, TIMEOUT_MS);
        startThread(new Runnable() {
            @Override
            public void run() {
                // Timing starts before the call, so the measured time includes connecting and
                // waiting for headers, not just the body transfer.
                long start = System.currentTimeMillis();
                long bytes = 0;
                try (Response response = client.newCall(new Request.Builder().url(ServerAddress.resolve(TEST_URL)).build()).execute()) {
                    if (response.body() != null) {
                        InputStream in = response.body().byteStream();
                        byte[] buffer = new byte[8192];
                        int read;
                        // The flag is checked before each read of up to 8192 bytes, so a stop ends
                        // the transfer at the next buffer. Try-with-resources then closes the
                        // response.
                        while (downloading && (read = in.read(buffer)) != -1) {
                            bytes += read;
                        }
                    }
                    // A stopped test posts no reading. A missing body still posts a speed of 0.
                    if (downloading) {
                        sendSpeed(MSG_DOWNLOAD, bytes, System.currentTimeMillis() - start);
                    }
                } catch (Exception e) {
                    if (downloading) {
                        // The armed copy is removed first, so the receiver gets the failure once,
                        // now, rather than now and again at the timeout.
                        handler.removeMessages(MSG_DOWNLOAD_FAILED);
                        handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                    }
                }
            }
        });
    }

    public void stopDownloadTest() {
        downloading = false;
    }

    public void startUploadTest() {
        uploading = true;
        handler.sendEmptyMessageDelayed(MSG_UPLOAD_FAILED, TIMEOUT_MS);
        startThread(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                RequestBody body = RequestBody.create(new byte[UPLOAD_BYTES], MediaType.parse("application/octet-stream"));
                // execute returns once the response headers arrive, so the time covers sending all
                // 256 KB plus the server's reply. The response is closed unread.
                try (Response ignored = client.newCall(new Request.Builder().url(ServerAddress.resolve(TEST_URL)).post(body).build()).execute()) {
                    if (uploading) {
                        // Clearing the flag cannot cut the upload short; it only decides whether
                        // the result is posted.
                        sendSpeed(MSG_UPLOAD, UPLOAD_BYTES, System.currentTimeMillis() - start);
                    }
                } catch (Exception e) {
                    if (uploading) {
                        handler.removeMessages(MSG_UPLOAD_FAILED);
                        handler.sendEmptyMessage(MSG_UPLOAD_FAILED);
                    }
                }
            }
        });
    }

    public void stopUploadTest() {
        uploading = false;
    }

    /** Times a request to the server every second until stopped. */
    public void startDelayTest() {
        delayTesting = true;
        startThread(new Runnable() {
            @Override
            public void run() {
                while (delayTesting) {
                    long start = System.currentTimeMillis();
                    // This is a HEAD request, so no body is transferred and the time is one round
                    // trip plus any connection setup.
                    try (Response ignored = client.newCall(new Request.Builder().url(ServerAddress.resolve(TEST_URL)).head().build()).execute()) {
                        int ms = (int) (System.currentTimeMillis() - start);
                        if (delayTesting) {
                            send(MSG_DELAY, ms, ms + "ms");
                        }
                    } catch (Exception e) {
                        // No reading this round.
                    }
                    // The pause follows the request, so rounds start about one second plus the
                    // request time apart. Failed rounds pause too.
                    sleep(DELAY_INTERVAL_MS);
                }
            }
        });
    }

    public void stopDelayTest() {
        delayTesting = false;
    }

    /** Reads the Wi-Fi signal strength every second until stopped. */
    public void startSignalTest() {
        signalTesting = true;
        startThread(new Runnable() {
            @Override
            public void run() {
                while (signalTesting) {
                    WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    WifiInfo info = wifi != null ? wifi.getConnectionInfo() : null;
                    // WifiInfo reports a network id of -1 when the phone is on no Wi-Fi network.
                    // Nothing is posted then, and the loop keeps polling.
                    if (info != null && info.getNetworkId() != -1) {
                        // The reading is negative. For example, -55 posts arg1 -55 and the text
                        // "-55dBm".
                        int rssi = info.getRssi();
                        send(MSG_SIGNAL, rssi, rssi + "dBm");
                    }
                    sleep(SIGNAL_INTERVAL_MS);
                }
            }
        });
    }

    public void stopSignalTest() {
        signalTesting = false;
    }

    private void sendSpeed(int what, long bytes, long millis) {
        // Multiplying by 1000 before dividing keeps precision in long arithmetic, and Math.max
        // guards against a zero elapsed time. For example, 1,048,576 bytes in 2000 ms give
        // 1048576·1000/1024/2000 = 512 KB/s.
        int kbPerSecond = (int) (bytes * 1000 / 1024 / Math.max(millis, 1));
        // The KB/s value is divided by 1024 and shown to two places, so 512 becomes "0.50MB/s".
        // Locale.US keeps the decimal point a dot whatever the device locale.
        send(what, kbPerSecond, String.format(Locale.US, "%.2fMB/s", kbPerSecond / 1024f));
    }

    private void send(int what, int arg1, String text) {
        // Message.obtain takes a pooled message already targeted at the handler, and sendMessage
        // queues it for that handler's thread.
        Message msg = Message.obtain(handler, what);
        msg.arg1 = arg1;
        msg.obj = text;
        handler.sendMessage(msg);
    }

    /** Tests run on daemon threads, so a test still running never keeps the process alive. */
    private static void startThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "NetTester");
        thread.setDaemon(true);
        thread.start();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Catching the exception cleared the thread's interrupt flag, so this sets it again.
            Thread.currentThread().interrupt();
        }
    }
}
