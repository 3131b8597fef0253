/*
 * Binds a card item layout whose root is a CardView holding a LinearLayout, two TextViews and an
 * ImageView. mapBindings fills five slots, and the second constructor hands slots 1 to 4 to
 * ItemStatusBaseBinding while keeping the root CardView in cardRoot. No variables are bound, so
 * the methods below only track the dirty flag.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.R;

public class ItemCardBinding extends ItemStatusBaseBinding  {

    public final CardView cardRoot;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    // binding slot of each view that has an id
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item1, 1);
        sViewsWithIds.put(R.id.tv_item1, 2);
        sViewsWithIds.put(R.id.tv_item1_1, 3);
        sViewsWithIds.put(R.id.iv_item1, 4);
    }

    /**
     * Starts with every bit set so the binding counts as dirty until the first executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 is the CardView root, and slots 1 to 4 are the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon from slot 4 goes first, so the base's parameter order differs from slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.cardRoot = (CardView) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on root.
        this.cardRoot.setTag(null);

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
