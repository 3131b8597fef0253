/*
 * Binds the article card layout. mapBindings walks the tree under root into an eight-slot array,
 * the second constructor casts each slot to its view field, and invalidateAll schedules a first
 * pass. There are no variables, so executeBindings just clears mDirtyFlags, which
 * hasPendingBindings reports as pending while it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the ks_frag_article layout (one article type's card: title, background, image, the
 * "look more" bar and the article list), as the module's mapper names it.
 */
public class KsFragArticleBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the array mapBindings returns. Slot 0 is the root, so the ids
        // start at 1, and the constructor reads slots 1 to 7 in this same order.
        sViewsWithIds.put(com.dalsatec.android.personnurse.R.id.rlBg, 1);
        sViewsWithIds.put(com.dalsatec.android.personnurse.R.id.tvTitle, 2);
        sViewsWithIds.put(com.dalsatec.android.personnurse.R.id.ivBg, 3);
        sViewsWithIds.put(com.dalsatec.android.personnurse.R.id.rv_list, 4);
        sViewsWithIds.put(com.dalsatec.android.personnurse.R.id.rlLookMore, 5);
        sViewsWithIds.put(com.dalsatec.android.personnurse.R.id.tvLookMore, 6);
        sViewsWithIds.put(com.dalsatec.android.personnurse.R.id.tvToLook, 7);
    }
    /**
     * All bits are set at first, so the binding reads as pending even before invalidateAll narrows
     * the flag to 1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.RelativeLayout rlBg;
    public final android.widget.TextView tvTitle;
    public final android.widget.ImageView ivBg;
    public final androidx.recyclerview.widget.RecyclerView rvList;
    public final android.widget.RelativeLayout rlLookMore;
    public final android.widget.TextView tvLookMore;
    public final android.widget.TextView tvToLook;

    public KsFragArticleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven ids above. Adding an id means raising this
        // number and adding a cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public KsFragArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag below records this binding on root instead.
        this.rootLayout.setTag(null);
        this.rlBg = (android.widget.RelativeLayout) bindings[1];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.ivBg = (android.widget.ImageView) bindings[3];
        this.rvList = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.rlLookMore = (android.widget.RelativeLayout) bindings[5];
        this.tvLookMore = (android.widget.TextView) bindings[6];
        this.tvToLook = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each call resets the flag to 1 and asks for a rebind; calls made before the
                // rebind runs just set the same bit.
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
