/*
 * Builds the login authentication screen's binding from a view tree. mapBindings gathers the root
 * and the five views with ids into a six-slot array. The second constructor hands slots 1 to 5 to
 * the abstract AuthenticationBinding parent, keeps slot 0 as rootLayout and marks everything
 * dirty. With no variables to bind, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

/**
 * Concrete binding of ks_activity_login_authentication: the root is slot 0; the back button, the
 * two inputs and the two buttons follow with their ids.
 */
public class KsActivityLoginAuthenticationBinding extends AuthenticationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array mapBindings returns, and these slot numbers must
        // match the indexes the constructor casts below.
        sViewsWithIds.put(R.id.iv_titlebar_left, 1);
        sViewsWithIds.put(R.id.login_ver_code, 2);
        sViewsWithIds.put(R.id.login_phone, 3);
        sViewsWithIds.put(R.id.login_login, 4);
        sViewsWithIds.put(R.id.tvGetCode, 5);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public KsActivityLoginAuthenticationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public KsActivityLoginAuthenticationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in rising order, so the parent gets login_ver_code (slot 2) as its
        // first EditText and login_phone (slot 3) as its second. Renumbering the ids above would
        // swap which input each parent field holds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
