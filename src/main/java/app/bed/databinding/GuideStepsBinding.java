/*
 * Connects a layout with a LinearLayout root to GuideStepsBaseBinding. The static table gives ten
 * view ids the slots 1–10, mapBindings fills an 11-slot array, and the array constructor casts the
 * slots to ImageView, TextView and RecyclerView in the base argument order. The only state is a
 * dirty flag that invalidateAll sets before requesting a rebind, hasPendingBindings reads and
 * executeBindings clears.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.module_bed.R;

public class GuideStepsBinding extends GuideStepsBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero at every point before the first executeBindings: -1 at field init, then 1 after the
     * constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the ids start at 1. For example, R.id.guide_first maps to 4, and
        // bindings[4] becomes firstStepIcon.
        sViewsWithIds.put(R.id.rvGuideStep, 1);
        sViewsWithIds.put(R.id.guide_small_icon, 2);
        sViewsWithIds.put(R.id.guide_title1, 3);
        sViewsWithIds.put(R.id.guide_first, 4);
        sViewsWithIds.put(R.id.guide_small_icon2, 5);
        sViewsWithIds.put(R.id.guide_title2, 6);
        sViewsWithIds.put(R.id.guide_sec, 7);
        sViewsWithIds.put(R.id.guide_small_icon3, 8);
        sViewsWithIds.put(R.id.guide_title3, 9);
        sViewsWithIds.put(R.id.guide_third, 10);
    }

    public GuideStepsBinding(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // 11 is the root slot plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public GuideStepsBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // For the last step, R.id.guide_third sits in slot 10 and is passed sixth, as
        // thirdStepIcon, because the base lists it after the small icons in slots 2, 5 and 8.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[8]
                , (ImageView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (RecyclerView) bindings[1]
        );
        // If the layout's root is not a LinearLayout, this cast throws a ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a rebind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
