/*
 * Binds a scrolling guide layout whose root is a ScrollView and whose slot 1 holds an inner
 * LinearLayout; both are kept as fields. mapBindings fills a 22-slot array. The second constructor
 * casts the view slots for the superclass and wraps each found view of the four included item
 * layouts in its own ItemNumBinding. invalidateAll at construction marks the binding dirty under
 * its lock and requests a rebind, and executeBindings only clears the flag.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_bed.R;
import com.dalsatec.module_common.view.scaleview.FsScaleView;

public class GuideBinding extends GuideBaseBinding {

    /**
     * No included layouts are declared. The include ids are listed in sViewsWithIds instead, so
     * their root views land in plain slots and are bound by hand in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slots 2 to 21. Slots 0 and 1 have no entry here yet are read in the constructor, so
     * mapBindings must fill them from the layout itself.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeGc, 2);
        sViewsWithIds.put(R.id.includeHc, 3);
        sViewsWithIds.put(R.id.includeYjs, 4);
        sViewsWithIds.put(R.id.includeG, 5);
        sViewsWithIds.put(R.id.scaleView, 6);
        sViewsWithIds.put(R.id.ivClick, 7);
        sViewsWithIds.put(R.id.rlStart, 8);
        sViewsWithIds.put(R.id.ivDian, 9);
        sViewsWithIds.put(R.id.rlStart1, 10);
        sViewsWithIds.put(R.id.rlStep1, 11);
        sViewsWithIds.put(R.id.tvStepNum1, 12);
        sViewsWithIds.put(R.id.tvStep1, 13);
        sViewsWithIds.put(R.id.tvStepTip, 14);
        sViewsWithIds.put(R.id.rlPart2, 15);
        sViewsWithIds.put(R.id.rlPrepare, 16);
        sViewsWithIds.put(R.id.tvTip0, 17);
        sViewsWithIds.put(R.id.tvTip1, 18);
        sViewsWithIds.put(R.id.ivTipJs, 19);
        sViewsWithIds.put(R.id.cardPart1, 20);
        sViewsWithIds.put(R.id.gifview, 21);
    }

    public final ScrollView rootScrollView;

    public final LinearLayout contentLayout;

    public long mDirtyFlags = -1L;

    public GuideBinding(DataBindingComponent bindingComponent, View root) {
        // 22 covers slots 0 through 21: the twenty listed ids plus the root and the content
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public GuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each include slot is checked before ItemNumBinding.bind, so a missing included view
        // gives a null nested binding instead of an exception. includeG comes first, from slot 5,
        // although it is mapped after the other three, because argument order follows the
        // superclass parameters.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[20]
                , (android.widget.ImageView) bindings[21]
                , bindings[5] != null ? ItemNumBinding.bind((View) bindings[5]) : null
                , bindings[2] != null ? ItemNumBinding.bind((View) bindings[2]) : null
                , bindings[3] != null ? ItemNumBinding.bind((View) bindings[3]) : null
                , bindings[4] != null ? ItemNumBinding.bind((View) bindings[4]) : null
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[19]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[16]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[11]
                , (FsScaleView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
        );
        // Unlike the include slots, slots 0 and 1 are used without a null check, so both views
        // must be present in the layout.
        rootScrollView = (ScrollView) bindings[0];
        rootScrollView.setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        setRootTag(root);
        // Marks only this binding as dirty; the nested ItemNumBinding objects are not invalidated
        // by this call.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; only the dirty flags are cleared.
        synchronized(this) {
                mDirtyFlags = 0L;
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
