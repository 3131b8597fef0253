/*
 * Binds a layout whose root is a LinearLayout to typed view references. The one-view constructor
 * has mapBindings collect the root and six ID-listed views into a seven-slot array. The array
 * constructor then hands slots 1 to 6 to the superclass and keeps slot 0 as rootLayout. No
 * variables are bound, so the dirty flag only records whether a pass has run since the last
 * invalidation.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.MyRangCalendarView;
import com.dalsatec.report.R;

public class CalendarBinding extends RangeCalendarBaseBinding {
	public static final ViewDataBinding.IncludeInfo INCLUDES = null;

	public static final SparseIntArray VIEW_IDS;
	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.rl_canlendar_title1, 1);
		VIEW_IDS.put(R.id.rl_time_has_arrow, 2);
		VIEW_IDS.put(R.id.calendar_left, 3);
		VIEW_IDS.put(R.id.canlendar_littlt_title, 4);
		VIEW_IDS.put(R.id.calendar_right, 5);
		VIEW_IDS.put(R.id.calendarView, 6);
	}

	/**
	 * Starts at -1 so hasPendingBindings reports true until the first executeBindings sets it to
	 * 0.
	 */
	public long mDirtyFlags = -1L;

	public final LinearLayout rootLayout;

	public CalendarBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	public CalendarBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The superclass takes the views in its own parameter order, not slot order: slot 3 goes
		// first and slot 6, the calendar view, goes third.
		super(bindingComponent, root, 0,
				(ImageView) bindings[3],
				(ImageView) bindings[5],
				(MyRangCalendarView) bindings[6],
				(TextView) bindings[4],
				(RelativeLayout) bindings[1],
				(RelativeLayout) bindings[2]);
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the tag that mapBindings used to find the root; setRootTag then makes this
		// binding the root's tag.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Sets the flag nonzero and schedules the first rebind, so a fresh binding always gets one
		// pass.
		invalidateAll();
	}
}
