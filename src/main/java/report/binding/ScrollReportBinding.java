/*
 * Abstract holder for a scrolling report layout. It holds a refresh layout, a NestedScrollView, a
 * module LinearLayout, nine RelativeLayouts (one of them titleLayout), a status image, six
 * TextViews and a plain View named block. It only stores what a subclass resolves and passes in,
 * and it forwards the binding component and local field count unchanged to ViewDataBinding.
 */
package report.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.fennovo.refreshlayout.MyRefreshLayout;

public abstract class ScrollReportBinding extends ViewDataBinding {
	/**
	 * Typed as plain View, so only View methods are available without a cast.
	 */
	public final View block;

	public final ImageView ivAverHeartStatus;

	public final RelativeLayout titleLayout;

	public final LinearLayout llModule;

	public final NestedScrollView scrollView;

	public final RelativeLayout rlBreathAver;

	public final RelativeLayout rlSnoreTimes;

	public final RelativeLayout rlBreathnight;

	public final RelativeLayout moduleLayout4;

	public final RelativeLayout rlItemReportPw;

	public final RelativeLayout rlSnoreTime;

	public final RelativeLayout rlAntiSnoreTimes;

	public final RelativeLayout moduleLayout8;

	/**
	 * Shares its type and name with the field of the same name in RadarReportBinding.
	 */
	public final MyRefreshLayout swipeRefreshLayout;

	public final TextView titleText;

	public final TextView subtitleText;

	/**
	 * valueText1 to valueText4 are distinguished only by number; this class sets no text on them.
	 */
	public final TextView valueText1;

	public final TextView valueText2;

	public final TextView valueText3;

	public final TextView valueText4;

	/**
	 * Twenty arguments are stored in order with no null check, so a null leaves its field null.
	 * Eight RelativeLayouts and then six TextViews run consecutively, so a subclass must keep
	 * positions exact; a swap still compiles and wires the wrong view.
	 */
	public ScrollReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
			View block,
			ImageView ivAverHeartStatus,
			RelativeLayout titleLayout,
			LinearLayout llModule,
			NestedScrollView scrollView,
			RelativeLayout rlBreathAver,
			RelativeLayout rlSnoreTimes,
			RelativeLayout rlBreathnight,
			RelativeLayout moduleLayout4,
			RelativeLayout rlItemReportPw,
			RelativeLayout rlSnoreTime,
			RelativeLayout rlAntiSnoreTimes,
			RelativeLayout moduleLayout8,
			MyRefreshLayout swipeRefreshLayout,
			TextView titleText,
			TextView subtitleText,
			TextView valueText1,
			TextView valueText2,
			TextView valueText3,
			TextView valueText4) {
		super(_bindingComponent, _root, _localFieldCount);
		this.block = block;
		this.ivAverHeartStatus = ivAverHeartStatus;
		this.titleLayout = titleLayout;
		this.llModule = llModule;
		this.scrollView = scrollView;
		this.rlBreathAver = rlBreathAver;
		this.rlSnoreTimes = rlSnoreTimes;
		this.rlBreathnight = rlBreathnight;
		this.moduleLayout4 = moduleLayout4;
		this.rlItemReportPw = rlItemReportPw;
		this.rlSnoreTime = rlSnoreTime;
		this.rlAntiSnoreTimes = rlAntiSnoreTimes;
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
