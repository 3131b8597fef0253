/*
 * Binds the privacy dialog layout. Its ConstraintLayout root fills slot 0, and seventeen id-mapped
 * views, from the header and tip rows to the agree and refuse buttons, fill slots 1 to 17. The
 * short constructor scans the view tree once. The long one casts each slot to the type the
 * superclass expects, keeps the root, tags it with this binding and schedules a rebind. No
 * variables or observed fields exist, so each rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class PrivacyDialogBinding extends ButtonsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the listed order, with view1 at 1 and btnRefuse at 17; these indexes
        // must stay in step with the bindings array reads in the constructor.
        sViewsWithIds.put(R.id.view1, 1);
        sViewsWithIds.put(R.id.clTop, 2);
        sViewsWithIds.put(R.id.ivPrivacy, 3);
        sViewsWithIds.put(R.id.tvTip, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.tvContent1, 6);
        sViewsWithIds.put(R.id.tvTip0, 7);
        sViewsWithIds.put(R.id.ivTip1, 8);
        sViewsWithIds.put(R.id.tvTip1, 9);
        sViewsWithIds.put(R.id.ivTip2, 10);
        sViewsWithIds.put(R.id.tvTip2, 11);
        sViewsWithIds.put(R.id.ivTip3, 12);
        sViewsWithIds.put(R.id.tvTip3, 13);
        sViewsWithIds.put(R.id.viewLine, 14);
        sViewsWithIds.put(R.id.tvPrivacy, 15);
        sViewsWithIds.put(R.id.btnAgree, 16);
        sViewsWithIds.put(R.id.btnRefuse, 17);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PrivacyDialogBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        // 18 is slot 0 plus the seventeen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public PrivacyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order puts the buttons first: btnCancel is btnRefuse (slot 17) and
        // btnConfirm is btnAgree (slot 16). The other arguments are not in slot order either.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[14]
            );
        // The root is stored here as a ConstraintLayout; if the layout root is another type, this
        // cast throws ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work; hasPendingBindings reports true from here
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There is no variable to store, and every id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so any observed-field change is reported as not needing a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
