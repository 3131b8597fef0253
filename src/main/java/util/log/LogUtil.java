package util.log;

/**
 * Logging stub. Calls to log cost only the argument evaluation.
 */
public abstract class LogUtil {
    // Does nothing; messages are discarded.
    public static void log(String msg) {
    }

    // Same as log.
    public static void d(String msg) {
        log(msg);
    }

}
