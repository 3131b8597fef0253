/*
 * Turns an inflated tree into a MeasureBinding. mapBindings fills a 27-slot array using
 * sViewsWithIds and the views' tags. The second constructor casts each slot into its field, wraps
 * the two included layouts in ChartPartBinding, and clears mapping tags. With no expressions, the
 * rebind cycle only sets and clears mDirtyFlags.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dalsatec.module_bed.R;

public class MeasureBindingImpl extends MeasureBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Each id points to a slot. For example, R.id.tvTitle maps to 19, so bindings[19] is cast to
     * TextView and becomes tvTitle. Slots 0 and 1 are unlisted and come from tags.
     */
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeHeart, 2);
        sViewsWithIds.put(R.id.includeBreath, 3);
        sViewsWithIds.put(R.id.scaleView, 4);
        sViewsWithIds.put(R.id.ivClick, 5);
        sViewsWithIds.put(R.id.rlStart, 6);
        sViewsWithIds.put(R.id.ivDian, 7);
        sViewsWithIds.put(R.id.rlStart1, 8);
        sViewsWithIds.put(R.id.rlStep1, 9);
        sViewsWithIds.put(R.id.tvStepNum1, 10);
        sViewsWithIds.put(R.id.tvStep1, 11);
        sViewsWithIds.put(R.id.tvStepTip, 12);
        sViewsWithIds.put(R.id.rlPart2, 13);
        sViewsWithIds.put(R.id.rlPrepare, 14);
        sViewsWithIds.put(R.id.tvTip0, 15);
        sViewsWithIds.put(R.id.tvTip1, 16);
        sViewsWithIds.put(R.id.ivTipJs, 17);
        sViewsWithIds.put(R.id.cardPart1, 18);
        sViewsWithIds.put(R.id.tvTitle, 19);
        sViewsWithIds.put(R.id.ivJs, 20);
        sViewsWithIds.put(R.id.rlTabLayout, 21);
        sViewsWithIds.put(R.id.tablayout, 22);
        sViewsWithIds.put(R.id.rlPlay, 23);
        sViewsWithIds.put(R.id.containerPlay, 24);
        sViewsWithIds.put(R.id.rlSnore, 25);
        sViewsWithIds.put(R.id.container, 26);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public MeasureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 slots cover indices 0 to 26. The highest listed index is 26, for container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public MeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // includeBreath receives slot 3 and includeHeart slot 2, matching the id map. Each is
        // bound only when its view was found, otherwise null.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[24]
            , bindings[3] != null ? ChartPartBinding.bind((View) bindings[3]) : null
            , bindings[2] != null ? ChartPartBinding.bind((View) bindings[2]) : null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.dalsatec.module_common.view.scaleview.ScaleView) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            );
        // rootLayout is the LinearLayout at slot 1, not the tree's root. The ScrollView at slot 0
        // is the root.
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Both the ScrollView and the LinearLayout had mapping tags, so both are cleared before
        // setRootTag stores this binding on root.
        this.scrollView.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer. invalidateAll overwrites it
        // with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
