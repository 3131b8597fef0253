/*
 * Binds a list-item row into ScoreItemBaseBinding. mapBindings fills five slots: two ImageViews at
 * 1 and 4, two TextViews at 2 and 3, and the LinearLayout root at 0. The constructor routes each
 * slot to its base field and marks the binding dirty. dirtyFlags is guarded by this object's
 * monitor; executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class ScoreItemBinding extends ScoreItemBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivStatus, 1);
        viewsWithIds.put(R.id.tvName, 2);
        viewsWithIds.put(R.id.tvScore, 3);
        viewsWithIds.put(R.id.ivNoScore, 4);
    }
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public ScoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed first, as noScoreIcon, and slot 1 second, as statusIcon; swapping them
        // still compiles because both are ImageViews.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                );
        this.dirtyFlags = -1;
        // Slot 0 must be a non-null LinearLayout, or the cast or setTag throws.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ScoreItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five is the highest mapped slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
        // requestRebind() runs after the lock is released.
        requestRebind();
    }
}
