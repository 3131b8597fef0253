/*
 * Binds the advice item layout. The static table gives each view id a slot, and mapBindings fills
 * a four-slot array from the root. The second constructor then casts the slots into the base's
 * icon and text fields. No variables are bound, so executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.R;

public class AdviceItemBinding extends AdviceItemBaseBinding  {

    public final LinearLayout rootLayout;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    // binding slot of each view that has an id
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_advice_icon, 1);
        sViewsWithIds.put(R.id.tv_advice_title, 2);
        sViewsWithIds.put(R.id.tv_advice_content, 3);
    }

    /**
     * Starts with every bit set so the binding counts as dirty until the first executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public AdviceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 holds the root LinearLayout, and slots 1 to 3 hold the ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AdviceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 3
        // (tv_advice_content) is passed before slot 2 (tv_advice_title).
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
