/*
 * One method, with no arguments or result: the screen reloads its own content.
 */
package refresh;

/**
 * A screen that can reload what it shows.
 */
public interface RefreshView {
    void refresh();
}
