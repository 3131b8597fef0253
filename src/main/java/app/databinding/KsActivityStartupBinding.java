/*
 * Builds the startup screen's binding. mapBindings gathers the root and the status-bar view into a
 * two-slot array, slot 1 goes to the StartupBinding parent, and the root is tagged with this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalsatec.android.personnurse.R;

/**
 * Concrete binding of the startup screen (ks_activity_startup): the root takes slot 0 and the
 * status-bar spacer view_status_bar slot 1.
 */
public class KsActivityStartupBinding extends StartupBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 1);
    }

    public KsActivityStartupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    /**
     * Private, so callers go through the public constructor, which supplies the mapped array; slot
     * 0, the root, is not kept in a field.
     */
    private KsActivityStartupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1]);
        setRootTag(root);
    }
}
