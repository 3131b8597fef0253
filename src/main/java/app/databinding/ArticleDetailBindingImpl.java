/*
 * Concrete data binding for an article-detail layout. sViewsWithIds assigns 11 view ids to slots 1
 * to 11, and mapBindings fills a 12-slot array with the root ConstraintLayout in slot 0. The
 * constructor passes those slots to ScrollBaseBinding in the order its parameters expect. No
 * variables are bound, so executeBindings only resets mDirtyFlags, which hasPendingBindings reads
 * and invalidateAll sets before requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class ArticleDetailBindingImpl extends ScrollBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.example_data, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.titleTip, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.content2, 6);
        sViewsWithIds.put(R.id.content3, 7);
        sViewsWithIds.put(R.id.contentTip, 8);
        sViewsWithIds.put(R.id.rl_notice, 9);
        sViewsWithIds.put(R.id.goshow, 10);
        sViewsWithIds.put(R.id.pageTip, 11);
    }

    public long mDirtyFlags = -1L;

    public ArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order. For example,
        // content (slot 5) comes first and the root (slot 0) is second to last.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[2]
            , (NestedScrollView) bindings[1]
            , (Button) bindings[10]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // This class keeps no rootLayout field, so the tag is cleared on clContainer, a field of
        // the superclass.
        this.clContainer.setTag(null);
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
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
