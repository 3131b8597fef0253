/*
 * Connects a layout with a RelativeLayout root to ShareCodeBaseBinding. The static table gives
 * eight ids the slots 1–8, mapBindings fills a 9-slot array, and the array constructor casts each
 * slot in the base argument order before it stores the root. The only state is a dirty flag that
 * invalidateAll sets before requesting a rebind, hasPendingBindings checks and executeBindings
 * clears.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_bed.R;

public class ShareCodeBinding extends ShareCodeBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // To trace two of them: R.id.rlReload maps to slot 5, so bindings[5] is passed sixth as
        // reloadLayout; R.id.rlShareCode maps to slot 2, so bindings[2] is passed seventh as
        // shareCodeLayout.
        sViewsWithIds.put(R.id.rl_notice, 1);
        sViewsWithIds.put(R.id.rlShareCode, 2);
        sViewsWithIds.put(R.id.cardCodeShare, 3);
        sViewsWithIds.put(R.id.ivCodeShare, 4);
        sViewsWithIds.put(R.id.rlReload, 5);
        sViewsWithIds.put(R.id.ivReload, 6);
        sViewsWithIds.put(R.id.rlCount, 7);
        sViewsWithIds.put(R.id.tvCount, 8);
    }

    public ShareCodeBinding(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // 9 is the root slot plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ShareCodeBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The order here follows the base parameters, so slots appear as 3, 4, 6, 7, 1, 5, 2, 8
        // rather than in ascending order.
        super(bindingComponent, root, 0
                , (CardView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[8]
        );
        // The root in slot 0 must be a RelativeLayout; its tag is cleared, and setRootTag then
        // links this binding to the root view.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
