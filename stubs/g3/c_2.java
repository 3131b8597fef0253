/*
 * Stand-in for BaseRecyclerViewAdapterHelper's item-click listener under the short (obfuscated)
 * names another copy of the library in the app uses: a = item clicked.
 */
package g3;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Hears a click on an item of the adapter; position is the item's data position.
 */
public interface c_2 {

    void a(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
