/*
 * Concrete binding for the text title layout. It finds the root LinearLayout and the title
 * TextView, hands them to the base class, and keeps a single dirty flag. With no bound
 * expressions, a binding pass just clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.baseactivity.R;

public class TextTitleBindingImpl extends TextTitleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title text view's id goes to slot 1; slot 0 is read as the root.
        sViewsWithIds.put(R.id.title_txt, 1);
    }

    /**
     * A non-zero start makes hasPendingBindings true until executeBindings stores 0.
     */
    public long mDirtyFlags = -1L;

    public TextTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 2-slot array, one slot for the root and one for the mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TextTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, so the first pass runs after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
