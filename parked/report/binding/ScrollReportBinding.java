package report.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.fennovo.refreshlayout.MyRefreshLayout;

/**
 * Holds the views of a scrolling report page, with eight module containers and four value texts
 * addressed by number.
 */
public abstract class ScrollReportBinding extends ViewDataBinding {
	public final View headerDivider;

	public final ImageView backIcon;

	public final RelativeLayout titleLayout;

	public final LinearLayout contentLayout;

	public final NestedScrollView scrollContainer;

	public final RelativeLayout moduleLayout1;

	public final RelativeLayout moduleLayout2;

	public final RelativeLayout moduleLayout3;

	public final RelativeLayout moduleLayout4;

	public final RelativeLayout moduleLayout5;

	public final RelativeLayout moduleLayout6;

	public final RelativeLayout moduleLayout7;

	public final RelativeLayout moduleLayout8;

	public final MyRefreshLayout swipeRefreshLayout;

	public final TextView titleText;

	public final TextView subtitleText;

	public final TextView valueText1;

	public final TextView valueText2;

	public final TextView valueText3;

	public final TextView valueText4;

	/**
	 * Each argument goes straight to the field of the same name; subclasses must keep this order,
	 * since many neighbours share a type and a swap still compiles.
	 */
	public ScrollReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
			View headerDivider,
			ImageView backIcon,
			RelativeLayout titleLayout,
			LinearLayout contentLayout,
			NestedScrollView scrollContainer,
			RelativeLayout moduleLayout1,
			RelativeLayout moduleLayout2,
			RelativeLayout moduleLayout3,
			RelativeLayout moduleLayout4,
			RelativeLayout moduleLayout5,
			RelativeLayout moduleLayout6,
			RelativeLayout moduleLayout7,
			RelativeLayout moduleLayout8,
			MyRefreshLayout swipeRefreshLayout,
			TextView titleText,
			TextView subtitleText,
			TextView valueText1,
			TextView valueText2,
			TextView valueText3,
			TextView valueText4) {
		super(_bindingComponent, _root, _localFieldCount);
		this.headerDivider = headerDivider;
		this.backIcon = backIcon;
		this.titleLayout = titleLayout;
		this.contentLayout = contentLayout;
		this.scrollContainer = scrollContainer;
		this.moduleLayout1 = moduleLayout1;
		this.moduleLayout2 = moduleLayout2;
		this.moduleLayout3 = moduleLayout3;
		this.moduleLayout4 = moduleLayout4;
		this.moduleLayout5 = moduleLayout5;
		this.moduleLayout6 = moduleLayout6;
		this.moduleLayout7 = moduleLayout7;
		this.moduleLayout8 = moduleLayout8;
		this.swipeRefreshLayout = swipeRefreshLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.valueText1 = valueText1;
		this.valueText2 = valueText2;
		this.valueText3 = valueText3;
		this.valueText4 = valueText4;
	}
}
