/*
 * Binds a list-item layout into TimeItemBaseBinding. mapBindings fills nine slots: slots 1 to 8
 * are looked up by the ids in viewsWithIds, and slot 0 is the RelativeLayout root. The constructor
 * routes each slot to its base-class field in parameter order. dirtyFlags, guarded by this
 * object's monitor, goes -1, then 1 through invalidateAll, then 0 when executeBindings runs;
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class TimeItemBinding extends TimeItemBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 8 each appear once. The casts need slot 1 to be a CardView, slots 2, 4 and 6
     * ImageViews, slot 5 a RelativeLayout, and slots 3, 7 and 8 TextViews.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cardItem, 1);
        viewsWithIds.put(R.id.ivTime, 2);
        viewsWithIds.put(R.id.tvTime, 3);
        viewsWithIds.put(R.id.ivDelete, 4);
        viewsWithIds.put(R.id.rlLeft, 5);
        viewsWithIds.put(R.id.iv_article_type, 6);
        viewsWithIds.put(R.id.tv_article_type, 7);
        viewsWithIds.put(R.id.tvContent, 8);
    }
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    public TimeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slots arrive out of sequence. The
        // ImageViews go as 6, 4, 2 and the TextViews as 7, 8, 3.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                );
        // All bits set marks the binding pending before invalidateAll().
        this.dirtyFlags = -1;
        // Slot 0 has no id entry and must be a non-null RelativeLayout.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public TimeItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nine is the highest mapped slot, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view property is written here.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind() runs after the monitor is released.
        requestRebind();
    }
}
