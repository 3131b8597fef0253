/*
 * Binds a form layout into EditBaseBinding. mapBindings fills a twelve-slot array from the ids in
 * viewsWithIds. The constructor casts slots 1 to 11 to a button, a card, a LimitLengthEditext, a
 * recycler view, several text views and an edit text, and keeps slot 0 as the root
 * ConstraintLayout. dirtyFlags, guarded by this object's monitor, starts at -1, becomes 1 through
 * invalidateAll and drops to 0 when executeBindings runs; hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belririo.developer.view.editetext.LimitLengthEditext;
import com.dalsatec.android.personnurse.R;

public class CancelAccountBinding extends EditBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Entries are inserted out of slot order; only the id-to-slot pairing matters, and each slot
     * from 1 to 11 appears exactly once.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnCancelUser, 1);
        viewsWithIds.put(R.id.cardView, 10);
        viewsWithIds.put(R.id.limitEd, 11);
        viewsWithIds.put(R.id.rvReason, 9);
        viewsWithIds.put(R.id.tvAccountVer, 2);
        viewsWithIds.put(R.id.tvCancelReason, 8);
        viewsWithIds.put(R.id.tvCurPhone, 4);
        viewsWithIds.put(R.id.tvCurPhoneTip, 3);
        viewsWithIds.put(R.id.tvCurVerTip, 5);
        viewsWithIds.put(R.id.tvGetCode, 7);
        viewsWithIds.put(R.id.tvVerCode, 6);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public CancelAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow EditBaseBinding's parameter order, not slot order: slot 1 comes first
        // as the button and slot 6 last as the EditText. Changing a slot in the table above
        // without matching it here hands the wrong view to a field or fails a cast.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (CardView) bindings[10]
                , (LimitLengthEditext) bindings[11]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (EditText) bindings[6]
                );
        // All bits set marks the binding as pending before invalidateAll() runs.
        this.dirtyFlags = -1;
        // Slot 0 has no id entry and must be a non-null ConstraintLayout, or the cast or setTag
        // throws.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public CancelAccountBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover the root at index 0 plus the eleven ids above, whose highest slot is
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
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
            // Set to 1 after the constructor's -1; either keeps hasPendingBindings() true until executeBindings() clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
