/*
 * Holds final references to six views of a layout with a circular progress view and a
 * RecyclerView, so callers reach them without lookups. The class is abstract: a concrete subclass
 * finds the views and passes them in, and the component and local field count go unchanged to
 * ViewDataBinding.
 */
package report.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.report.view.BCircularProgressView;

public abstract class CircularProgressBinding extends ViewDataBinding {
	public final ImageView progressIcon;

	public final BCircularProgressView circularProgress;

	public final RelativeLayout progressLayout;

	public final RecyclerView recyclerView;

	public final TextView titleText;

	public final TextView descText;

	/**
	 * Each argument is stored as passed, with no null check, so a null view leaves its field null;
	 * the two TextViews are told apart only by position.
	 */
	public CircularProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView progressIcon,
			BCircularProgressView circularProgress,
			RelativeLayout progressLayout,
			RecyclerView recyclerView,
			TextView titleText,
			TextView descText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.progressIcon = progressIcon;
		this.circularProgress = circularProgress;
		this.progressLayout = progressLayout;
		this.recyclerView = recyclerView;
		this.titleText = titleText;
		this.descText = descText;
	}
}
