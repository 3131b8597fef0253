/*
 * Concrete data binding for a service menu layout with four ConstraintLayout sections (each with a
 * title and subtitle), a guide section and a questions list. The static table places 26 view ids
 * at slots 1 to 26, and mapBindings fills a 27-slot array with the root at slot 0. The constructor
 * unpacks those slots into ReportHomeBaseBinding. No variables are bound, so the flag methods only
 * track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.personnurse.R;

public class ServiceMenuBindingImpl extends ReportHomeBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id-to-slot pairs must stay in step with the constructor's casts: slot 25 (more) becomes
     * an ImageView, slot 24 (questions) a RecyclerView, and slots 16 and 23 plain Views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titlebar_middle, 1);
        sViewsWithIds.put(R.id.rlService, 2);
        sViewsWithIds.put(R.id.cl_online_ask, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.cl_call, 6);
        sViewsWithIds.put(R.id.title2, 7);
        sViewsWithIds.put(R.id.subtitle2, 8);
        sViewsWithIds.put(R.id.cl_report_explain, 9);
        sViewsWithIds.put(R.id.title3, 10);
        sViewsWithIds.put(R.id.subtitle3, 11);
        sViewsWithIds.put(R.id.cl_health_ask, 12);
        sViewsWithIds.put(R.id.title4, 13);
        sViewsWithIds.put(R.id.subtitle4, 14);
        sViewsWithIds.put(R.id.new_guild_part, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.tv_new_guide_title, 17);
        sViewsWithIds.put(R.id.tv_new_guide_more, 18);
        sViewsWithIds.put(R.id.new_g_1, 19);
        sViewsWithIds.put(R.id.new_g_2, 20);
        sViewsWithIds.put(R.id.new_g_3, 21);
        sViewsWithIds.put(R.id.tv_guide_3, 22);
        sViewsWithIds.put(R.id.view2, 23);
        sViewsWithIds.put(R.id.questions, 24);
        sViewsWithIds.put(R.id.more, 25);
        sViewsWithIds.put(R.id.tv_more, 26);
    }

    // views
    public final RelativeLayout rootLayout;

    /**
     * Starts at -1L so hasPendingBindings returns true even before invalidateAll sets it to 0x1L.
     */
    public long mDirtyFlags = -1L;

    public ServiceMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 is one more than the 26 registered ids, which leaves slot 0 for the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ServiceMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The four cl_ sections
        // come first as slots 6, 12, 3 and 9, and the titles and subtitles are grouped by kind
        // rather than by section.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (RecyclerView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[22]
            , (TextView) bindings[26]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (View) bindings[16]
            , (View) bindings[23]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has used it to place the root in slot 0.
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
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which here only resets the flag.
        requestRebind();
    }

}
