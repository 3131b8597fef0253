/*
 * Empty hook that start calls before building a recorder on Android S and later.
 */
package audio;

/**
 * 音频处理 兼容
 */
public abstract class AudioCompat {

    public static void prepare() {
    }
}
