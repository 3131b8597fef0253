/*
 * Binds the profile form layout rooted in a RelativeLayout. The id table gives twenty views slots
 * 1 to 20, mapBindings fills a 21-slot array, and the long constructor casts each slot to the type
 * the parent expects in the parent's parameter order. It then clears the root's mapping tag and
 * registers the binding. A dirty flag shared by invalidateAll, hasPendingBindings and
 * executeBindings under a lock on this records whether a rebind is due. No values are bound, so
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class PersonInfoBindingImpl extends PersonInfoBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the listing order, from rl_header at 1 to btn_finish at 20; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.tvChangeHeader, 3);
        sViewsWithIds.put(R.id.rl_person_3, 4);
        sViewsWithIds.put(R.id.et_person_phone, 5);
        sViewsWithIds.put(R.id.rl_person_4, 6);
        sViewsWithIds.put(R.id.tv_person_41, 7);
        sViewsWithIds.put(R.id.iv_name_write, 8);
        sViewsWithIds.put(R.id.et_person_realname, 9);
        sViewsWithIds.put(R.id.rl_q_birthday, 10);
        sViewsWithIds.put(R.id.tv_person_age, 11);
        sViewsWithIds.put(R.id.rg_gender, 12);
        sViewsWithIds.put(R.id.rb_male, 13);
        sViewsWithIds.put(R.id.rb_female, 14);
        sViewsWithIds.put(R.id.rl_height, 15);
        sViewsWithIds.put(R.id.tv_person_height, 16);
        sViewsWithIds.put(R.id.rl_weight, 17);
        sViewsWithIds.put(R.id.tv_person_weight, 18);
        sViewsWithIds.put(R.id.rl_notice, 19);
        sViewsWithIds.put(R.id.btn_finish, 20);
    }
    /**
     * -1 sets every bit, so the binding is pending from the start.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    public PersonInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 slots hold the twenty ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public PersonInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, btnFinish
        // comes first but reads slot 20, and rbFemale reads slot 14 before rbMale reads slot 13.
        // Adding or removing an id shifts slots only if the table changes, so both the table and
        // these indexes must move together. A mismatched cast throws ClassCastException when the
        // binding is created.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[5]
            , (com.belririo.developer.view.editetext.LimitLengthEditext) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping tag, then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locking on this keeps this write ordered with reads in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero means a rebind is still due.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
}
