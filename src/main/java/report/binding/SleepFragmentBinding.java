/*
 * Binds the sleep fragment layout, which nests bindings. mapBindings fills seventeen slots, the
 * views in slots 3 and 4 are wrapped by PickTimeBinding.bind, and the layout included under slot 2
 * yields its own binding in slot 5. That nested binding follows this one: invalidateAll marks
 * both, hasPendingBindings reports either, and executeBindings clears the local flag then runs the
 * nested one.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.R;

public class SleepFragmentBinding extends SliderBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIdMap;

    static {
        // The size 17 matches the count given to mapBindings. setIncludes says the view in slot 2
        // holds one include of mr_layout_night_sleep_tip, and its binding goes to slot 5.
        includes = new ViewDataBinding.IncludedLayouts(17);
        includes.setIncludes(2,
                new String[]{"mr_layout_night_sleep_tip"},
                new int[]{5},
                new int[]{R.layout.mr_layout_night_sleep_tip});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.includeRs, 3);
        viewIdMap.put(R.id.includeQc, 4);
        viewIdMap.put(R.id.rl_sleepstage, 6);
        viewIdMap.put(R.id.tv_duringtime, 7);
        viewIdMap.put(R.id.ll_sleepstage, 8);
        viewIdMap.put(R.id.slide_view, 9);
        viewIdMap.put(R.id.rl_time_tip, 10);
        viewIdMap.put(R.id.tv_time_start, 11);
        viewIdMap.put(R.id.tv_time_end, 12);
        viewIdMap.put(R.id.nifty_slider, 13);
        viewIdMap.put(R.id.bubble_bg, 14);
        viewIdMap.put(R.id.bubble_tv, 15);
        viewIdMap.put(R.id.tvDo, 16);
    }

    public long dirtyFlags = -1L;

    public final RelativeLayout sleepSection;
    public final LinearLayout sleepStageLayout;
    public final RelativeLayout timeSection;
    public final RelativeItemBinding nightTipBinding;

    public SleepFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIdMap));
    }

    public SleepFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so slot 4 (includeQc) is
        // wrapped before slot 3 (includeRs). A null slot gives null. A present view missing a
        // required child makes PickTimeBinding.bind throw NullPointerException out of this
        // constructor.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
                , bindings[4] != null ? PickTimeBinding.bind((android.view.View) bindings[4]) : null
                , bindings[3] != null ? PickTimeBinding.bind((android.view.View) bindings[3]) : null
                , (android.widget.LinearLayout) bindings[8]
                , (com.litao.slider.NiftySlider) bindings[13]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
        );
        this.sleepSection = (android.widget.RelativeLayout) bindings[0];
        this.sleepSection.setTag(null);
        this.sleepStageLayout = (android.widget.LinearLayout) bindings[1];
        this.sleepStageLayout.setTag(null);
        this.timeSection = (android.widget.RelativeLayout) bindings[2];
        this.timeSection.setTag(null);
        // Slot 5 holds the binding mapBindings made for the included layout, not a view.
        this.nightTipBinding = (RelativeItemBinding) bindings[5];
        setContainedBinding(nightTipBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(nightTipBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The local flag can be 0 while only the nested binding is dirty, for instance after
        // nightTipBinding.invalidateAll alone, so both are checked.
        if (nightTipBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        nightTipBinding.invalidateAll();
        requestRebind();
    }

}
