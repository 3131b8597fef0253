/*
 * Single-method listener whose onUnbind takes no data and returns nothing.
 */
package app.bed.view;

/**
 * Told by the bind check when the server reports that no bed is bound.
 */
public interface BedUnbindCallback {
    void onUnbind();
}
