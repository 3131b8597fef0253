/*
 * Concrete binding for the snore-level layout. mapBindings places fourteen tagged views in slots 1
 * to 14 of a 15-entry array, and the constructor casts each slot into the base fields, passing
 * slot 0 as the base's rootLayout. It binds no variables, so mDirtyFlags only records whether a
 * rebind is pending between invalidateAll and executeBindings.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_bed.R;

public class SnoreClassBindingImpl extends SnoreClassBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The switch has slot 1. Then come three groups of four, each a row, its text, its tip and
        // its check image: slots 3 to 6, 7 to 10 and 11 to 14.
        sViewsWithIds.put(R.id.switchcb, 1);
        sViewsWithIds.put(R.id.ll_snore_class, 2);
        sViewsWithIds.put(R.id.person_snore_l, 3);
        sViewsWithIds.put(R.id.tv_snore_l, 4);
        sViewsWithIds.put(R.id.tv_snore_l_tip, 5);
        sViewsWithIds.put(R.id.checkbox1, 6);
        sViewsWithIds.put(R.id.person_snore_m, 7);
        sViewsWithIds.put(R.id.tv_snore_m, 8);
        sViewsWithIds.put(R.id.tv_snore_m_tip, 9);
        sViewsWithIds.put(R.id.checkbox2, 10);
        sViewsWithIds.put(R.id.person_snore_h, 11);
        sViewsWithIds.put(R.id.tv_snore_h, 12);
        sViewsWithIds.put(R.id.tv_snore_h_tip, 13);
        sViewsWithIds.put(R.id.checkbox3, 14);
    }

    /**
     * Starts nonzero, so the binding counts as pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;


    public SnoreClassBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the highest slot, 14, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds
        ));
    }
    public SnoreClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not match argument order. The images come from slots 6, 10 and 14, and
        // the root from slot 0. The rows are passed as H from slot 11, L from slot 3 and M from
        // slot 7.
        super(bindingComponent, root, 0
              , (android.widget.ImageView) bindings[6]
              , (android.widget.ImageView) bindings[10]
              , (android.widget.ImageView) bindings[14]
              , (android.widget.LinearLayout) bindings[0]
              , (android.widget.LinearLayout) bindings[2]
              , (android.widget.LinearLayout) bindings[11]
              , (android.widget.LinearLayout) bindings[3]
              , (android.widget.LinearLayout) bindings[7]
              , (android.widget.CheckBox) bindings[1]
              , (android.widget.TextView) bindings[12]
              , (android.widget.TextView) bindings[13]
              , (android.widget.TextView) bindings[4]
              , (android.widget.TextView) bindings[5]
              , (android.widget.TextView) bindings[8]
              , (android.widget.TextView) bindings[9]
        );
        // rootLayout is the inherited field the super call just filled from slot 0. Its layout tag
        // is cleared before the root tag is set and the first rebind is scheduled.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so only the pending flag is reset.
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
