/*
 * Concrete binding for the bottom-tip layout. mapBindings uses sViewsWithIds to place eight tagged
 * views in slots 1 to 8 of a 9-entry array with the root in slot 0, and the constructor reorders
 * them into the base fields. It binds no variables, so the dirty flag only marks a requested
 * rebind between invalidateAll and executeBindings.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_bed.R;

public class BottomTipBindingImpl extends BottomTipBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers differ from the base argument order. For example, tvOutLineTip takes slot 1
        // but is passed sixth.
        sViewsWithIds.put(R.id.tvOutLineTip, 1);
        sViewsWithIds.put(R.id.rlBottom, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        // The cvOnline and cvPhoneCall ids reach the cardOnline and cardPhoneCall fields through
        // slots 4 and 7.
        sViewsWithIds.put(R.id.cvOnline, 4);
        sViewsWithIds.put(R.id.tvMsgNum, 5);
        sViewsWithIds.put(R.id.tvSTip1, 6);
        sViewsWithIds.put(R.id.cvPhoneCall, 7);
        sViewsWithIds.put(R.id.tvSTip2, 8);
    }

    // views
    public final android.widget.RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;


    public BottomTipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds
        ));
    }
    public BottomTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (androidx.cardview.widget.CardView) bindings[4]
              , (androidx.cardview.widget.CardView) bindings[7]
              , (android.widget.LinearLayout) bindings[3]
              , (android.widget.RelativeLayout) bindings[2]
              , (android.widget.TextView) bindings[5]
              , (android.widget.TextView) bindings[1]
              , (android.widget.TextView) bindings[6]
              , (android.widget.TextView) bindings[8]
        );
        // Slot 0 is the root. Its marker tag is cleared and the binding is attached to it before
        // the first rebind is scheduled.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so only the pending flag is reset.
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
        // Schedules a pass after the flag is set, outside the lock.
        requestRebind();
    }
}
