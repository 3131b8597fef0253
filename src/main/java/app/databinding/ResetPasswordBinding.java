/*
 * Binds a layout with a RelativeLayout root and no bound variables: three matching groups of
 * label, CanNotPasteEditView, ImageView and CheckBox, plus a tip text and a button. Fourteen ids
 * take slots 1 to 14 of a fifteen-entry array from mapBindings. The second constructor passes them
 * to ResetPasswordBindingBase grouped by type, and the overrides keep one dirty flag under the
 * binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;
import com.billy.android.swipe.childrennurse.view.CanNotPasteEditView;

public class ResetPasswordBinding extends ResetPasswordBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids come in runs of four per group (slots 1 to 4, 5 to 8 and 9 to 12), then the tip at 13
     * and the button at 14.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_old_password, 1);
        sViewsWithIds.put(R.id.et_old_password, 2);
        sViewsWithIds.put(R.id.et_password_delete, 3);
        sViewsWithIds.put(R.id.cbDisplayPassword, 4);
        sViewsWithIds.put(R.id.tv_old_password1, 5);
        sViewsWithIds.put(R.id.et_new_password1, 6);
        sViewsWithIds.put(R.id.et_password_delete1, 7);
        sViewsWithIds.put(R.id.cbDisplayPassword1, 8);
        sViewsWithIds.put(R.id.tv_old_password2, 9);
        sViewsWithIds.put(R.id.et_new_password2, 10);
        sViewsWithIds.put(R.id.et_password_delete2, 11);
        sViewsWithIds.put(R.id.cbDisplayPassword2, 12);
        sViewsWithIds.put(R.id.tv_psd_length_tip, 13);
        sViewsWithIds.put(R.id.reset_password_ok, 14);
    }

    public final RelativeLayout rootLayout;
    public long mDirtyFlags;

    public ResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the highest slot, 14, plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Grouped by type to match the base: check boxes from slots 4, 8 and 12; edit views from 6
        // and 10, then 2 for the et_old_password id; image views from 3, 7 and 11; the button from
        // 14; then text views from 1, 5, 9 and 13.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[4]
                , (CheckBox) bindings[8]
                , (CheckBox) bindings[12]
                , (CanNotPasteEditView) bindings[6]
                , (CanNotPasteEditView) bindings[10]
                , (CanNotPasteEditView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[7]
                , (ImageView) bindings[11]
                , (Button) bindings[14]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind once every field is in place.
        invalidateAll();
    }

    /**
     * Nothing is bound in this layout; only the dirty flags are cleared.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Returns {@code true} while the dirty flags are set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until a pass writes 0.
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

}
