/*
 * Binds the calendar page layout. Its root is a LinearLayout that holds a CalendarLayout, a
 * CalendarView, left and right ImageViews, title rows and tip texts. mapBindings fills twelve
 * slots from the root, and the second constructor casts them in the order the CalendarPageBinding
 * constructor expects, then marks the binding dirty. executeBindings only resets the flag, since
 * no variables are bound.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dalsatec.report.R;

public class CalendarLayoutBinding extends CalendarPageBinding  {

    public final LinearLayout rootLayout;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    // binding slot of each view that has an id
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_canlendar_title1, 1);
        sViewsWithIds.put(R.id.rl_show_selector, 2);
        sViewsWithIds.put(R.id.calendarLeft, 3);
        sViewsWithIds.put(R.id.canlendarLittltTitle, 4);
        sViewsWithIds.put(R.id.calendarRight, 5);
        sViewsWithIds.put(R.id.rl_canlendar_title2, 6);
        sViewsWithIds.put(R.id.calendarLayout, 7);
        sViewsWithIds.put(R.id.calendarView, 8);
        sViewsWithIds.put(R.id.tv, 9);
        sViewsWithIds.put(R.id.tv_tip_top, 10);
        sViewsWithIds.put(R.id.tv_tip_below, 11);
    }

    /**
     * Starts with every bit set so the binding counts as dirty until the first executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public CalendarLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: slot 0 is the root and slots 1 to 11 come from sViewsWithIds, so adding an
        // id to the table means raising this count too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public CalendarLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view the layout holds at that id, or the constructor throws
        // ClassCastException. For example, slot 7 (calendarLayout) is passed first, before the
        // icons from slots 3 and 5.
        super(bindingComponent, root, 0
            , (CalendarLayout) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (CalendarView) bindings[8]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
