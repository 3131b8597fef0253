/*
 * Binds a layout with a RelativeLayout at its root to five child views. The constructor asks
 * mapBindings for six slots: slot 0 is the root container, and slots 1 to 5 are the views listed
 * in VIEWS_WITH_IDS. It hands the five child views to the superclass. The binding has no
 * variables, so the only state that changes is mDirtyFlags: invalidateAll sets it and schedules a
 * rebind, hasPendingBindings reads it, and executeBindings only clears it.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalsatec.report.R;

public class ContactBinding extends BaseContactBinding {

    public static final IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Starts at -1, with all bits set, so a fresh binding reports pending work until
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ContactBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    public ContactBinding(DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
        // Zero local fields are tracked. Each cast must match the slot given in the static block.
        // For example, R.id.iv_contanct maps to 3, so bindings[3] is cast to ImageView; a
        // mismatched slot fails with ClassCastException when the binding is built.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[4]
        );
        // Slot 0 has no id entry, so it is found through a layout tag, which is cleared here
        // before setRootTag registers this binding on root.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        final SparseIntArray array = new SparseIntArray();
        array.put(R.id.container, 1);
        array.put(R.id.rl_contanct, 2);
        array.put(R.id.iv_contanct, 3);
        array.put(R.id.tv_notice_num, 4);
        array.put(R.id.ivExample, 5);
        VIEWS_WITH_IDS = array;
    }
    public final RelativeLayout rootLayout;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }
}
