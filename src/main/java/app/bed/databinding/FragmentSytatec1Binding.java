/*
 * Binds the 33-view bed status fragment layout to BedStatusBinding2. The static table gives each
 * child id a slot from 1 to 32, and the two-argument constructor has mapBindings fill a 33-slot
 * array with the root in slot 0. The three-argument constructor casts every slot to its type and
 * passes it to the superclass. It then keeps the root, clears its tag, links the binding and
 * requests the first rebind. There are no bound variables, so invalidateAll, hasPendingBindings
 * and executeBindings only manage mDirtyFlags under the object's lock.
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

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.module_bed.R;

public class FragmentSytatec1Binding extends BedStatusBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings() reports a pending rebind before invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;

    public final RelativeLayout rootLayout;

    static {
        // The constructor reads slots by these exact numbers, so adding or removing an id means
        // renumbering both places and the array size.
        sViewsWithIds.put(R.id.rlHasBed, 1);
        sViewsWithIds.put(R.id.rltop, 2);
        sViewsWithIds.put(R.id.viewPoint, 3);
        sViewsWithIds.put(R.id.tvBedStatus, 4);
        sViewsWithIds.put(R.id.ivYW, 5);
        sViewsWithIds.put(R.id.llBlueTo, 6);
        sViewsWithIds.put(R.id.tvSytaTec, 7);
        sViewsWithIds.put(R.id.ivBlueShow, 8);
        sViewsWithIds.put(R.id.llBedCNot, 9);
        sViewsWithIds.put(R.id.tvBedControlnot, 10);
        sViewsWithIds.put(R.id.ivBedcN, 11);
        sViewsWithIds.put(R.id.llPart1, 12);
        sViewsWithIds.put(R.id.btnBedZero, 13);
        sViewsWithIds.put(R.id.btnBedLight, 14);
        sViewsWithIds.put(R.id.rlPart2, 15);
        sViewsWithIds.put(R.id.btnBedC1, 16);
        sViewsWithIds.put(R.id.btnBedC2, 17);
        sViewsWithIds.put(R.id.btnBedC3, 18);
        sViewsWithIds.put(R.id.btnBedC4, 19);
        sViewsWithIds.put(R.id.btnBedC5, 20);
        sViewsWithIds.put(R.id.rlPart3, 21);
        sViewsWithIds.put(R.id.btnBedC6, 22);
        sViewsWithIds.put(R.id.btnBedC7, 23);
        sViewsWithIds.put(R.id.card8, 24);
        sViewsWithIds.put(R.id.btnBedC8, 25);
        sViewsWithIds.put(R.id.btnBedC9, 26);
        sViewsWithIds.put(R.id.card10, 27);
        sViewsWithIds.put(R.id.btnBedC10, 28);
        sViewsWithIds.put(R.id.btnBedC11, 29);
        sViewsWithIds.put(R.id.rlTabLayout, 30);
        sViewsWithIds.put(R.id.rvListZdam, 31);
        sViewsWithIds.put(R.id.rvListBpam, 32);
    }

    public FragmentSytatec1Binding(DataBindingComponent _bindingComponent, View _root) {
        // 33 is slot 0 for the root plus ids 1 to 32.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 33, sIncludes, sViewsWithIds));
    }
    public FragmentSytatec1Binding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Arguments follow BedStatusBinding2's parameter order, so slots arrive out of order:
        // btnBedC1 from slot 16 is followed by btnBedC10 and btnBedC11 from slots 28 and 29, and
        // rvListBpam from slot 32 precedes rvListZdam from slot 31. Each cast must match the
        // slot's actual view type, or construction fails with ClassCastException.
        super(_bindingComponent, _root, 0
            , (ImageButton) _bindings[16]
            , (Button) _bindings[28]
            , (Button) _bindings[29]
            , (ImageButton) _bindings[17]
            , (ImageButton) _bindings[18]
            , (ImageButton) _bindings[19]
            , (Button) _bindings[20]
            , (ImageButton) _bindings[22]
            , (ImageButton) _bindings[23]
            , (Button) _bindings[25]
            , (Button) _bindings[26]
            , (Button) _bindings[14]
            , (Button) _bindings[13]
            , (CardView) _bindings[27]
            , (CardView) _bindings[24]
            , (ImageView) _bindings[11]
            , (ImageView) _bindings[8]
            , (ImageView) _bindings[5]
            , (LinearLayout) _bindings[9]
            , (LinearLayout) _bindings[6]
            , (LinearLayout) _bindings[12]
            , (RelativeLayout) _bindings[1]
            , (RelativeLayout) _bindings[15]
            , (RelativeLayout) _bindings[21]
            , (RelativeLayout) _bindings[30]
            , (RelativeLayout) _bindings[2]
            , (RecyclerView) _bindings[32]
            , (RecyclerView) _bindings[31]
            , (TextView) _bindings[7]
            , (TextView) _bindings[10]
            , (TextView) _bindings[4]
            , (View) _bindings[3]
            );
        // Slot 0 is the root view, the only one not passed up.
        this.rootLayout = (RelativeLayout) _bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root so it can be found from the view later.
        setRootTag(_root);
        invalidateAll();
    }

    // marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here; any non-zero value counts as pending.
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
