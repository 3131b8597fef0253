/*
 * Concrete binding for the edit screen. mapBindings walks the inflated tree into a ten-slot array,
 * and the constructor casts each slot into the base fields and its own. It also wraps the date
 * view and the two ruler views with their item bindings. Nothing is observed, so the dirty-flag
 * methods only track whether a rebind was requested and clear the flag when bindings execute.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valralia.module_record.R;

public class EditRecordBinding extends EditRecordBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view IDs to array slots; the constructor also reads slots 0 to 3, 5 and 6, which
        // are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_date, 4);
        sViewsWithIds.put(R.id.sv, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.bt_save, 9);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout containerLayout;
    @Nullable
    public final RulerItemBinding firstRuler;

    @Nullable
    public final RulerItemBinding secondRuler;

    public EditRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public EditRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // localFieldCount is 0 because nothing is observed. Slot 4 is wrapped only when present,
        // so includeDate is null when mapBindings left that slot empty.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[9]
                , bindings[4] != null ? DateTimeItemBinding.bind((View) bindings[4]) : null
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (ScrollView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Each ruler slot is wrapped with RulerItemBinding.bind, which throws if any of its four
        // child views is missing; an empty slot gives null instead.
        this.firstRuler = bindings[5] != null ? RulerItemBinding.bind((View) bindings[5]) : null;
        this.secondRuler = bindings[6] != null ? RulerItemBinding.bind((View) bindings[6]) : null;
        // topLayout and bottomLayout were stored by the super constructor, so they are usable
        // here; their tags are cleared like the other views in slots 0 to 3.
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set: it replaces the all-ones initial value of
        // mDirtyFlags with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;
}
