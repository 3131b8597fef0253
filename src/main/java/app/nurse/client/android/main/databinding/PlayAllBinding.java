/*
 * The constructor looks up the three views once, so each field is null if the layout lacks that
 * id.
 */
package app.nurse.client.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsatec.android.swipe.childrennurse.R;

/**
 * View binding of the activities page (layout play_all).
 */
public class PlayAllBinding {
    public final View root;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final View emptyView;

    private PlayAllBinding(View root) {
        this.root = root;
        refreshLayout = root.findViewById(R.id.refreshLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
        emptyView = root.findViewById(R.id.emptyView);
    }

    public static PlayAllBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root gets its layout params from
        // whatever container it is later added to.
        return new PlayAllBinding(inflater.inflate(R.layout.play_all, null, false));
    }

    public View getRoot() {
        return root;
    }
}
