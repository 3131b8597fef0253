/*
 * Binds a layout with a RelativeLayout root and no bound variables. Twenty-six view ids take slots
 * 1 to 26 of a 27-entry array that mapBindings fills. The second constructor casts every slot and
 * passes it to SettingsLayout, and slot 0 becomes rootLayout. executeBindings, hasPendingBindings
 * and invalidateAll share only the dirty flag, each touching it under the binding's lock, so
 * construction leaves a rebind pending until a pass clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belririo.developer.view.editetext.LimitLengthEditext;
import com.dalsatec.android.personnurse.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonInfoBinding extends SettingsLayout {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order of the ids listed below; the constructor reads them in a
     * different order.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_event, 1);
        sViewsWithIds.put(R.id.rl_person_1, 2);
        sViewsWithIds.put(R.id.iv_my_image, 3);
        sViewsWithIds.put(R.id.rl_person_3, 4);
        sViewsWithIds.put(R.id.et_person_phone, 5);
        sViewsWithIds.put(R.id.rl_person_4, 6);
        sViewsWithIds.put(R.id.tv_person_41, 7);
        sViewsWithIds.put(R.id.et_person_realname, 8);
        sViewsWithIds.put(R.id.rl_person_10, 9);
        sViewsWithIds.put(R.id.tv_person_age, 10);
        sViewsWithIds.put(R.id.tv_person_101, 11);
        sViewsWithIds.put(R.id.rl_person_gender, 12);
        sViewsWithIds.put(R.id.rg_gender, 13);
        sViewsWithIds.put(R.id.rb_male, 14);
        sViewsWithIds.put(R.id.rb_female, 15);
        sViewsWithIds.put(R.id.tv_person_gender_title, 16);
        sViewsWithIds.put(R.id.rl_person_9, 17);
        sViewsWithIds.put(R.id.tv_person_address1, 18);
        sViewsWithIds.put(R.id.tv_person_91, 19);
        sViewsWithIds.put(R.id.rl_height, 20);
        sViewsWithIds.put(R.id.tv_person_height, 21);
        sViewsWithIds.put(R.id.tv_person_111, 22);
        sViewsWithIds.put(R.id.rl_weight, 23);
        sViewsWithIds.put(R.id.tv_person_weight, 24);
        sViewsWithIds.put(R.id.tv_person_121, 25);
        sViewsWithIds.put(R.id.btn_confirm, 26);
    }

    public final RelativeLayout rootLayout;
    public long mDirtyFlags;


    public PersonInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 27 is the highest slot, 26, plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public PersonInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // SettingsLayout's order is not slot order. Slot 26, the btn_confirm id, comes first; slot
        // 5 (et_person_phone) is cast to EditText and slot 8 (et_person_realname) to
        // LimitLengthEditext; rb_female's slot 15 precedes rb_male's slot 14.
        super(bindingComponent, root, 0
                , (Button) bindings[26]
                , (EditText) bindings[5]
                , (LimitLengthEditext) bindings[8]
                , (CircleImageView) bindings[3]
                , (NestedScrollView) bindings[1]
                , (RadioButton) bindings[15]
                , (RadioButton) bindings[14]
                , (RadioGroup) bindings[13]
                , (RelativeLayout) bindings[20]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[23]
                , (TextView) bindings[11]
                , (TextView) bindings[22]
                , (TextView) bindings[25]
                , (TextView) bindings[7]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[10]
                , (TextView) bindings[16]
                , (TextView) bindings[21]
                , (TextView) bindings[24]
        );
        // Starts as -1 and is replaced by 1 in invalidateAll a few lines down.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root view's plain tag before setRootTag records the binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs only after all view fields are assigned.
        invalidateAll();
    }

    /**
     * Nothing is bound in this layout; only the dirty flags are cleared.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // A pass only clears the flag; the mapped views are left as inflated.
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Returns {@code true} while the dirty flags are set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, -1 or 1, counts as pending.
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
        // Requested only after the flag is 1 and the lock is released.
        requestRebind();
    }

}
