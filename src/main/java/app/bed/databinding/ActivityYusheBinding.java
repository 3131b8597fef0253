/*
 * Binds a layout with a RelativeLayout root and thirteen id-tagged child views. The static table
 * gives each view id a slot from 1 to 13, and mapBindings fills a 14-slot array with the root in
 * slot 0. The constructor passes the slots to SytaTecBinding in that class's parameter order.
 * After construction the root tag is set and a rebind is requested; executeBindings only resets
 * the dirty flags.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dalsatec.module_bed.R;

public class ActivityYusheBinding extends SytaTecBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings() reports a pending rebind even before invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;

    public final RelativeLayout rootLayout;

    static {
        // These slot numbers must match the indexes the constructor reads; a mismatch hands the
        // superclass the wrong view or fails the cast.
        sViewsWithIds.put(R.id.rlPart1, 1);
        sViewsWithIds.put(R.id.btnBedC1, 2);
        sViewsWithIds.put(R.id.btnBedC2, 3);
        sViewsWithIds.put(R.id.btnBedC3, 4);
        sViewsWithIds.put(R.id.btnBedC4, 5);
        sViewsWithIds.put(R.id.rlPart2, 6);
        sViewsWithIds.put(R.id.btnBedC6, 7);
        sViewsWithIds.put(R.id.btnBedC7, 8);
        sViewsWithIds.put(R.id.btnConfirm, 9);
        sViewsWithIds.put(R.id.llBottom, 10);
        sViewsWithIds.put(R.id.tvYsTip, 11);
        sViewsWithIds.put(R.id.ivBedcUp, 12);
        sViewsWithIds.put(R.id.tvYsTip1, 13);
    }

    public ActivityYusheBinding(DataBindingComponent _bindingComponent, View _root) {
        // 14 is root slot 0 plus the 13 ids above.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityYusheBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The order follows SytaTecBinding's parameters, not slot order: slot 6 (rlPart2) is
        // skipped here and passed after rlPart1 from slot 1, and ivBedcUp from slot 12 comes
        // before llBottom from slot 10.
        super(_bindingComponent, _root, 0
            , (ImageButton) _bindings[2]
            , (ImageButton) _bindings[3]
            , (ImageButton) _bindings[4]
            , (ImageButton) _bindings[5]
            , (ImageButton) _bindings[7]
            , (ImageButton) _bindings[8]
            , (Button) _bindings[9]
            , (ImageView) _bindings[12]
            , (LinearLayout) _bindings[10]
            , (RelativeLayout) _bindings[1]
            , (RelativeLayout) _bindings[6]
            , (TextView) _bindings[11]
            , (TextView) _bindings[13]
            );
        // Slot 0 is the root view itself, kept here rather than in the superclass.
        this.rootLayout = (RelativeLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    // marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // reports whether a rebind is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // clears the dirty flags; this layout has no bound variables
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
