/*
 * Binds a scrolling notice layout to CancelNoticeBaseBinding. mapBindings builds a seventeen-slot
 * array: slots 1 to 16 are looked up by the ids in viewsWithIds, and slot 0 is taken as the
 * NestedScrollView root. The constructor routes each slot to its base-class field. The only
 * mutable state is dirtyFlags, guarded by this object's monitor: set to -1 and then 1 during
 * construction, cleared to 0 by executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class CancelNoticeBinding extends CancelNoticeBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots run 1 to 16 in insertion order. The casts below need each slot to hold the type named
     * there, so slot 16 must be a Button, slots 3 and 6 CardViews, slot 4 an ImageView and slot 13
     * a RelativeLayout.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvCurAccount, 1);
        viewsWithIds.put(R.id.tvName, 2);
        viewsWithIds.put(R.id.cardPart1, 3);
        viewsWithIds.put(R.id.ivNotice, 4);
        viewsWithIds.put(R.id.tvNotice, 5);
        viewsWithIds.put(R.id.cardPart2, 6);
        viewsWithIds.put(R.id.tvTip1, 7);
        viewsWithIds.put(R.id.tvTip2, 8);
        viewsWithIds.put(R.id.tvTip3, 9);
        viewsWithIds.put(R.id.tvTip4, 10);
        viewsWithIds.put(R.id.tvTip5, 11);
        viewsWithIds.put(R.id.tvTip6, 12);
        viewsWithIds.put(R.id.rlAgree, 13);
        viewsWithIds.put(R.id.tvCheck, 14);
        viewsWithIds.put(R.id.agreeTxt, 15);
        viewsWithIds.put(R.id.btnStartCancel, 16);
    }
    public final NestedScrollView scrollView;
    public long dirtyFlags;

    public CancelNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slots are passed out of
        // sequence. Slot 15 goes first as the agree text, slot 16 as the button, and slots 7 to 12
        // last as the six tip texts.
        super(bindingComponent, root, 0
                , (TextView) bindings[15]
                , (Button) bindings[16]
                , (CardView) bindings[3]
                , (CardView) bindings[6]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                );
        this.dirtyFlags = -1;
        // Slot 0 is not in viewsWithIds; it must be a non-null NestedScrollView, or the cast or
        // setTag throws.
        scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public CancelNoticeBinding(DataBindingComponent bindingComponent, View root) {
        // Seventeen is the highest mapped slot, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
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
            // 1 is nonzero, so hasPendingBindings() reports pending until executeBindings() resets it.
            dirtyFlags = 1;
        }
        // requestRebind() runs after leaving the synchronized block.
        requestRebind();
    }
}
