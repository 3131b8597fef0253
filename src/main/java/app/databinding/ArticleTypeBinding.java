/*
 * Binds an inflated card layout to the view fields of ArticleTypeBaseBinding. mapBindings collects
 * the views into a four-slot array; slots 1 to 3 go to the base class and slot 0 is kept as the
 * card. The only mutable state is dirtyFlags, guarded by this object's monitor: invalidateAll sets
 * it to 1 and requests a rebind, executeBindings clears it to 0, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class ArticleTypeBinding extends ArticleTypeBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Pairs each view id with its slot in the array from mapBindings; slot 0 has no entry, so the
     * root card is located without an id lookup.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rlType, 1);
        viewsWithIds.put(R.id.iv_article_type, 2);
        viewsWithIds.put(R.id.tv_article_type, 3);
    }
    public final CardView typeCard;
    public long dirtyFlags;

    public ArticleTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[3]
                );
        // Pending state until invalidateAll() resets flags to 1.
        this.dirtyFlags = -1;
        // Slot 0 must be a non-null CardView, or the cast or the setTag call below throws.
        typeCard = (CardView) bindings[0];
        typeCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ArticleTypeBinding(DataBindingComponent bindingComponent, View root) {
        // Slot count 4 is the highest mapped slot (3) plus one, so the array covers slots 0
        // through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind() is called outside the synchronized block.
        requestRebind();
    }
}
