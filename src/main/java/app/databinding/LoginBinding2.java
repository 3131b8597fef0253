/*
 * Binds a layout whose root is a ScrollView and that binds no variables. Twelve view ids map to
 * slots 1 to 12 of a thirteen-entry array filled by mapBindings. The second constructor casts each
 * slot and hands it to UserInfoLayout in that class's parameter order, keeping slot 0 as the
 * scroll view. The three overrides share one dirty flag under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belririo.developer.view.editetext.LimitLengthEditext;
import com.dalsatec.android.personnurse.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoginBinding2 extends UserInfoLayout {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_portal, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.tv_submit, 4);
        sViewsWithIds.put(R.id.rlPrivacy, 5);
        sViewsWithIds.put(R.id.rl_privacy_tip, 6);
        sViewsWithIds.put(R.id.rl_select, 7);
        sViewsWithIds.put(R.id.cbSelect, 8);
        sViewsWithIds.put(R.id.tvTip, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.content, 12);
    }

    public final ScrollView rootScrollView;
    public long mDirtyFlags;

    public LoginBinding2(DataBindingComponent bindingComponent, View root) {
        // 13 is the highest slot, 12, plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows UserInfoLayout, not the slot numbers: cbSelect's slot 8 comes first, then
        // slot 12 for the content id, slot 3 as a LimitLengthEditext and slot 1 as a
        // CircleImageView.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[8]
                , (TextView) bindings[12]
                , (LimitLengthEditext) bindings[3]
                , (CircleImageView) bindings[1]
                , (View) bindings[10]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
        );
        this.mDirtyFlags = -1L;
        // Unlike the RelativeLayout roots of the other bindings here, slot 0 is cast to
        // ScrollView; a different root type in the layout fails this cast.
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing is bound in this layout; only the dirty flags are cleared.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is all a pass does; no view is touched.
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Returns {@code true} while the dirty flags are set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites whatever was set, including the constructor's -1.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

}
