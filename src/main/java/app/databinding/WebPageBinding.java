/*
 * Wraps an inflated layout in a binding that gives all thirteen slots, the root included, to the
 * DetailCardBinding superclass and declares no view fields of its own. mapBindings fills slots 1
 * to 12 from the id table and slot 0 with the root. The rebind methods track a single dirty flag
 * under the instance lock; executeBindings only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class WebPageBinding extends DetailCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_title_root, 1);
        sViewsWithIds.put(R.id.iv_titlebar_left, 2);
        sViewsWithIds.put(R.id.titlebar_middle, 3);
        sViewsWithIds.put(R.id.webview, 4);
        sViewsWithIds.put(R.id.rlBottom, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
        sViewsWithIds.put(R.id.cvOnline, 7);
        sViewsWithIds.put(R.id.tvMsgNum, 8);
        sViewsWithIds.put(R.id.tvSTip1, 9);
        sViewsWithIds.put(R.id.cvPhoneCall, 10);
        sViewsWithIds.put(R.id.tvSTip2, 11);
        sViewsWithIds.put(R.id.container, 12);
    }

    public WebPageBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the highest slot, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed to the superclass in seventh position; no field in this
        // class keeps it.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.tencent.smtt.sdk.WebView) bindings[4]
            );
        // rlSecond is a superclass field and the only view whose tag is cleared here, so it must
        // be non-null after the super call.
        this.rlSecond.setTag(null);
        setRootTag(root);
        // Called last, leaving mDirtyFlags at 0x1 so hasPendingBindings reports true until the
        // first pass.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
