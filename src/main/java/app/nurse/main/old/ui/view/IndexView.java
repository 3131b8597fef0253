/*
 * Interface through which the large-print home screen receives its index data; onDataEmpty is an
 * optional callback that does nothing by default.
 */
package app.nurse.main.old.ui.view;

import com.dalsatec.android.old.entity.IndexData;

/**
 * The home screen of the large-print interface as the index loader sees it.
 */
public interface IndexView {

    void onIndexData(IndexData data);

    default void onDataEmpty() {
    }
}
