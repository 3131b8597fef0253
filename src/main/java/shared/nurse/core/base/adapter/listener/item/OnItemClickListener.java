/*
 * ServicePersonAdapter passes the tapped row's adapter position and the row's view.
 */
package shared.nurse.core.base.adapter.listener.item;

import android.view.View;

/**
 * Told when a row of a list is tapped.
 */
public interface OnItemClickListener {
    void onItemClick(int position, View v);
}
