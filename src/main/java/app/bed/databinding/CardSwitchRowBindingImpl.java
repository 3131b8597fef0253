/*
 * Concrete binding for the card-with-switch row layout. mapBindings places four tagged views in
 * slots 1 to 4 of a 5-entry array, and the constructor casts them into the base fields, keeping
 * the RelativeLayout root from slot 0. The dirty flag only records whether a rebind is pending.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_bed.R;

public class CardSwitchRowBindingImpl extends CardSwitchRowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The switchcb id takes slot 4 but reaches the base as its CheckBox argument, second in
        // order.
        sViewsWithIds.put(R.id.cardview, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.switchcb, 4);
    }

    // views
    public final android.widget.RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;


    public CardSwitchRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds
        ));
    }
    public CardSwitchRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the base parameters: card from slot 1, CheckBox from slot 4, title from
        // slot 2, content from slot 3.
        super(bindingComponent, root, 0
              , (androidx.cardview.widget.CardView) bindings[1]
              , (android.widget.CheckBox) bindings[4]
              , (android.widget.TextView) bindings[2]
              , (android.widget.TextView) bindings[3]
        );
        // The root comes from slot 0. Its layout tag is cleared, the binding is attached to it,
        // and a first pass is scheduled.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so only the flag is cleared.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
