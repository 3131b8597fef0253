/*
 * Binds a home page layout that holds a WebView and a contact area. A 5-slot array from
 * mapBindings (the root plus four ids) is unpacked into WebBaseBinding, then the root is tagged
 * and a first rebind is requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;
import com.tencent.smtt.sdk.WebView;

public class HomeWebBindingImpl extends WebBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.webview, 1);
        sViewsWithIds.put(R.id.rlContanct, 2);
        sViewsWithIds.put(R.id.iv_home_contact, 3);
        sViewsWithIds.put(R.id.tv_notice_num, 4);
    }

    // views
    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;

    public HomeWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public HomeWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in parameter order, not slot order: 3 (iv_home_contact), 2
        // (rlContanct), 4 (tv_notice_num), then 1 (webview).
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            , (WebView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root is slot 0, found through its layout tag rather than an id, and that tag is
        // cleared once it has been read.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Setting the single flag bit and calling requestRebind makes the framework call
            // executeBindings on its next pass, which clears the flag again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
