/*
 * Keeps one instance, created when the class loads and returned by getInstance.
 */
package config;

/**
 * Settings of the record screens: whether records may be added and edited, and the audio formats
 * a voice recording can be written in.
 */
public class RecordConfig {
    private static final RecordConfig INSTANCE = new RecordConfig();

    /** Audio file formats of a voice recording. */
    public enum RecordFormat {
        /**
         * MP3 is the only format offered.
         */
        MP3
    }

    /**
     * Final and set to true, so isEditable always returns true.
     */
    private final boolean editable = true;

    public static RecordConfig getInstance() {
        return INSTANCE;
    }

    /**
     * True: the history screens show the add button and the edit mode.
     */
    public boolean isEditable() {
        return editable;
    }
}
