/*
 * Binds the full sleep report layout. mapBindings fills 56 slots: slots 0 to 12 have no id entry
 * and come from layout tags, slots 1 to 10 each contain one include whose binding lands in slots
 * 13 to 22, and slots 23 to 55 are views found by id. Most views go up to BaseSleepBinding, while
 * the root, the tip container, a header binding and nine child bindings are kept in fields here.
 * invalidateAll, hasPendingBindings and executeBindings each handle this binding's flag and then
 * the same ten children, titleBar first, in the same order.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dalsatec.module_common.view.RoundRelativeLayout;
import com.dalsatec.report.R;
import com.litao.slider.NiftySlider;
import com.fennovo.refreshlayout.MyRefreshLayout;

public class SleepReportBinding extends BaseSleepBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    public long mDirtyFlags = -1L;

    public SleepReportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, INCLUDES, VIEWS_WITH_IDS));
    }

    public SleepReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked. 44 of the 56 slots go to the superclass, and position alone
        // decides which superclass field each one fills. For example, slot 55 (R.id.block) is the
        // first, plain View argument, and slot 23 (R.id.swipeRefreshLayout) is cast to
        // MyRefreshLayout. Slots 0, 2, 12 and 14 to 22 are not passed up and are taken below.
        super(bindingComponent, root, 1
                , (View) bindings[55]
                , (ConstraintLayout) bindings[36]
                , (TextView) bindings[37]
                , (CircularProgressBinding) bindings[13]
                , (ImageView) bindings[41]
                , (ImageView) bindings[44]
                , (ImageView) bindings[43]
                , (ImageView) bindings[46]
                , (RelativeLayout) bindings[11]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[30]
                , (NiftySlider) bindings[35]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[26]
                , (RelativeLayout) bindings[39]
                , (RelativeLayout) bindings[38]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[53]
                , (RelativeLayout) bindings[28]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[32]
                , (RelativeLayout) bindings[1]
                , (RoundRelativeLayout) bindings[47]
                , (View) bindings[31]
                , (MyRefreshLayout) bindings[23]
                , (TextView) bindings[51]
                , (TextView) bindings[52]
                , (TextView) bindings[29]
                , (TextView) bindings[42]
                , (TextView) bindings[27]
                , (TextView) bindings[25]
                , (TextView) bindings[40]
                , (TextView) bindings[54]
                , (TextView) bindings[45]
                , (TextView) bindings[34]
                , (TextView) bindings[33]
                , (View) bindings[48]
                , (View) bindings[49]
                , (View) bindings[50]
        );

        // titleBar is a superclass field and is already assigned by the time it is linked here as
        // a contained child, so its rebind requests are routed through this binding.
        this.setContainedBinding(titleBar);
        this.panelTop.setTag(null);
        // Declared final after the static block, so the constructor must assign it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sleepContentBinding4 = (SleepContentBinding) bindings[22];
        this.setContainedBinding(sleepContentBinding4);
        // Plain view binding include, may be absent from the layout
        final Object headerView = bindings[12];
        // Slot 12 is bound with the static SearchEmptyBinding.bind instead of being linked as a
        // contained child. headerBinding stays null when the slot is empty, and it takes no part
        // in setContainedBinding or in any of the three rebind methods below.
        this.headerBinding = headerView != null ? SearchEmptyBinding.bind((View) headerView) : null;
        this.tipContainer = (RelativeLayout) bindings[2];
        this.tipContainer.setTag(null);
        // Slot 14 is the binding of the mr_layout_night_sleep_tip include that sits inside
        // tipContainer, slot 2.
        this.nightTipBinding = (RelativeItemBinding) bindings[14];
        this.setContainedBinding(nightTipBinding);
        // Slots 15 to 18 are the bindings of the four mr_layout_sleep_status includes held by the
        // views in slots 3 to 6, in that order.
        this.sleepStatusBinding1 = (ItemSleepDetailBaseBinding) bindings[15];
        this.setContainedBinding(sleepStatusBinding1);
        this.sleepStatusBinding2 = (ItemSleepDetailBaseBinding) bindings[16];
        this.setContainedBinding(sleepStatusBinding2);
        this.sleepStatusBinding3 = (ItemSleepDetailBaseBinding) bindings[17];
        this.setContainedBinding(sleepStatusBinding3);
        this.sleepStatusBinding4 = (ItemSleepDetailBaseBinding) bindings[18];
        this.setContainedBinding(sleepStatusBinding4);
        // Slots 19 to 21 are three of the four mr_layout_sleep_content includes, held by the views
        // in slots 7 to 9. The fourth, slot 22, was already taken above as sleepContentBinding4.
        this.sleepContentBinding1 = (SleepContentBinding) bindings[19];
        this.setContainedBinding(sleepContentBinding1);
        this.sleepContentBinding2 = (SleepContentBinding) bindings[20];
        this.setContainedBinding(sleepContentBinding2);
        this.sleepContentBinding3 = (SleepContentBinding) bindings[21];
        this.setContainedBinding(sleepContentBinding3);
        // Superclass containers found through layout tags have those tags cleared now that they
        // are stored in fields.
        this.rlDeeplx.setTag(null);
        this.rlSleepEfficiency.setTag(null);
        this.rlSleepDuration.setTag(null);
        this.rlDeepSleep.setTag(null);
        this.rlSleeptrendBodymovement.setTag(null);
        this.rlSleeptrendSleepTime.setTag(null);
        this.rlSleeptrendSleepDuration.setTag(null);
        this.rlSleeptrendSleepEffciency.setTag(null);
        this.rlSleepGrade.setTag(null);
        // Registers this binding on root, so it can later be looked up from that view.
        this.setRootTag(root);
        // Must come after every child field is assigned, because invalidateAll calls invalidateAll
        // on each of them and would throw on a child that is still null.
        this.invalidateAll();
    }

    static {
        // Each setIncludes call tells mapBindings that the bubbleBg at the first index holds the
        // named layout, and that the resulting binding goes into the given slot. For example,
        // bubbleBg 3 gets mr_layout_sleep_status, and its binding lands in slot 15.
        IncludedLayouts includes = new IncludedLayouts(56);
        // Slot 1's include is mr_item_report_topmodule. Its binding goes to slot 13, which the
        // constructor passes up cast to CircularProgressBinding.
        includes.setIncludes(1, new String[] {"mr_item_report_topmodule"}, new int[] {13}, new int[] {R.layout.mr_item_report_topmodule});
        includes.setIncludes(2, new String[] {"mr_layout_night_sleep_tip"}, new int[] {14}, new int[] {R.layout.mr_layout_night_sleep_tip});
        // Four views share mr_layout_sleep_status and four share mr_layout_sleep_content. Each
        // include still has its own slot, so each gets its own binding instance.
        includes.setIncludes(3, new String[] {"mr_layout_sleep_status"}, new int[] {15}, new int[] {R.layout.mr_layout_sleep_status});
        includes.setIncludes(4, new String[] {"mr_layout_sleep_status"}, new int[] {16}, new int[] {R.layout.mr_layout_sleep_status});
        includes.setIncludes(5, new String[] {"mr_layout_sleep_status"}, new int[] {17}, new int[] {R.layout.mr_layout_sleep_status});
        includes.setIncludes(6, new String[] {"mr_layout_sleep_status"}, new int[] {18}, new int[] {R.layout.mr_layout_sleep_status});
        includes.setIncludes(7, new String[] {"mr_layout_sleep_content"}, new int[] {19}, new int[] {R.layout.mr_layout_sleep_content});
        includes.setIncludes(8, new String[] {"mr_layout_sleep_content"}, new int[] {20}, new int[] {R.layout.mr_layout_sleep_content});
        includes.setIncludes(9, new String[] {"mr_layout_sleep_content"}, new int[] {21}, new int[] {R.layout.mr_layout_sleep_content});
        includes.setIncludes(10, new String[] {"mr_layout_sleep_content"}, new int[] {22}, new int[] {R.layout.mr_layout_sleep_content});
        INCLUDES = includes;
        SparseIntArray array = new SparseIntArray();
        // Id-mapped slots start at 23, right after the last include slot, 22, so the two ranges
        // never collide within the 56 slots.
        array.put(R.id.swipeRefreshLayout, 23);
        array.put(R.id.ll_module, 24);
        array.put(R.id.tv_mr_report_sleep_night, 25);
        array.put(R.id.rlJz, 26);
        array.put(R.id.tvJzTip, 27);
        array.put(R.id.rl_sleepstage, 28);
        array.put(R.id.tv_duringtime, 29);
        array.put(R.id.ll_sleepstage, 30);
        array.put(R.id.slide_view, 31);
        array.put(R.id.rl_time_tip, 32);
        array.put(R.id.tv_time_start, 33);
        array.put(R.id.tv_time_end, 34);
        array.put(R.id.nifty_slider, 35);
        array.put(R.id.bubble_bg, 36);
        array.put(R.id.bubble_tv, 37);
        array.put(R.id.rl_noonsleep_module, 38);
        array.put(R.id.rl_noon_top, 39);
        array.put(R.id.tv_mr_report_sleep_noon, 40);
        array.put(R.id.iv_item_js, 41);
        array.put(R.id.tv_item_status, 42);
        array.put(R.id.iv_item_status, 43);
        array.put(R.id.iv_item_next, 44);
        array.put(R.id.tv_noon_detail, 45);
        array.put(R.id.iv_noon_index, 46);
        array.put(R.id.rrl_view_noon, 47);
        array.put(R.id.view_time1, 48);
        array.put(R.id.view_time2, 49);
        array.put(R.id.view_time3, 50);
        array.put(R.id.tv_10, 51);
        array.put(R.id.tv_30, 52);
        array.put(R.id.rl_sleep_trend, 53);
        array.put(R.id.tv_mr_report_sleep_trend, 54);
        array.put(R.id.block, 55);
        VIEWS_WITH_IDS = array;
    }

    public final RelativeLayout rootLayout;
    public final SleepContentBinding sleepContentBinding4;
    public final SearchEmptyBinding headerBinding;
    public final RelativeLayout tipContainer;
    public final RelativeItemBinding nightTipBinding;
    public final ItemSleepDetailBaseBinding sleepStatusBinding1;
    public final ItemSleepDetailBaseBinding sleepStatusBinding2;
    public final ItemSleepDetailBaseBinding sleepStatusBinding3;
    public final ItemSleepDetailBaseBinding sleepStatusBinding4;
    public final SleepContentBinding sleepContentBinding1;
    public final SleepContentBinding sleepContentBinding2;
    public final SleepContentBinding sleepContentBinding3;

    /**
     * Clears the flag under the lock, then gives each child its turn to apply pending work, in the
     * same order hasPendingBindings and invalidateAll use. headerBinding is not part of this
     * chain.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

        executeBindingsOn(titleBar);
        executeBindingsOn(nightTipBinding);
        executeBindingsOn(sleepStatusBinding1);
        executeBindingsOn(sleepStatusBinding2);
        executeBindingsOn(sleepStatusBinding3);
        executeBindingsOn(sleepStatusBinding4);
        executeBindingsOn(sleepContentBinding1);
        executeBindingsOn(sleepContentBinding2);
        executeBindingsOn(sleepContentBinding3);
        executeBindingsOn(sleepContentBinding4);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, or any child with pending work, makes the whole report pending.
            // The checks stop at the first true.
            if (mDirtyFlags != 0) return true;
        }

        if (titleBar.hasPendingBindings()) return true;
        if (nightTipBinding.hasPendingBindings()) return true;
        if (sleepStatusBinding1.hasPendingBindings()) return true;
        if (sleepStatusBinding2.hasPendingBindings()) return true;
        if (sleepStatusBinding3.hasPendingBindings()) return true;
        if (sleepStatusBinding4.hasPendingBindings()) return true;
        if (sleepContentBinding1.hasPendingBindings()) return true;
        if (sleepContentBinding2.hasPendingBindings()) return true;
        if (sleepContentBinding3.hasPendingBindings()) return true;
        if (sleepContentBinding4.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 2 here; the methods in this class only compare it with zero.
            mDirtyFlags = 2;
        }

        // Each child is marked dirty before requestRebind, so the scheduled executeBindings finds
        // every child pending and rebinds them all in one pass.
        titleBar.invalidateAll();
        nightTipBinding.invalidateAll();
        sleepStatusBinding1.invalidateAll();
        sleepStatusBinding2.invalidateAll();
        sleepStatusBinding3.invalidateAll();
        sleepStatusBinding4.invalidateAll();
        sleepContentBinding1.invalidateAll();
        sleepContentBinding2.invalidateAll();
        sleepContentBinding3.invalidateAll();
        sleepContentBinding4.invalidateAll();
        requestRebind();
    }
}
