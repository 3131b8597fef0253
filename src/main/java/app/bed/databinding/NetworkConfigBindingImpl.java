/*
 * Concrete binding for the network-config layout. The base constructor takes two Buttons, two
 * ScrollViews and two TextViews in that order. mapBindings fills slots 1 to 6 of a 7-entry array
 * from sViewsWithIds, and the constructor casts them across, keeping the RelativeLayout root from
 * slot 0. It binds no variables, so mDirtyFlags only tracks whether a rebind is pending.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_bed.R;

public class NetworkConfigBindingImpl extends ScrollBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 and 4 to 6 each hold a ScrollView, a TextView and a Button.
        sViewsWithIds.put(R.id.svBlueNc, 1);
        sViewsWithIds.put(R.id.tvBlueTip, 2);
        sViewsWithIds.put(R.id.btnWiFiConnect, 3);

        sViewsWithIds.put(R.id.svWifiNc, 4);
        sViewsWithIds.put(R.id.tvWifiTip, 5);
        sViewsWithIds.put(R.id.btnBlueConnect, 6);
    }

    // views
    public final android.widget.RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;


    public NetworkConfigBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds
        ));
    }
    public NetworkConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is passed before slot 3 as the two Buttons. Slots 1 and 4 become the ScrollViews,
        // and slots 2 and 5 the TextViews.
        super(bindingComponent, root, 0
              , (android.widget.Button) bindings[6]
              , (android.widget.Button) bindings[3]
              , (android.widget.ScrollView) bindings[1]
              , (android.widget.ScrollView) bindings[4]
              , (android.widget.TextView) bindings[2]
              , (android.widget.TextView) bindings[5]
        );
        // The root comes from slot 0. Clearing its tag and setting the root tag come before the
        // first rebind is scheduled.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so only the pending flag is cleared.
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
        // Schedules a pass that calls executeBindings. It runs after the lock is released.
        requestRebind();
    }
}
