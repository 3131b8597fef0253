/*
 * Abstract holder for seventeen views of a status item: two icons, four numbered index icons, two
 * LinearLayouts, a top RelativeLayout, a rounded card, three TextViews and four numbered plain
 * time views. NoonItemBinding resolves them from its mapBindings array and passes them in. The
 * binding component and local field count go unchanged to ViewDataBinding.
 */
package report.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_common.view.RoundRelativeLayout;

public abstract class ItemStatusBinding extends ViewDataBinding {
	public final ImageView itemJsIcon;

	public final ImageView itemStatusIcon;

	public final ImageView pwIndexIcon1;

	public final ImageView pwIndexIcon2;

	public final ImageView pwIndexIcon3;

	public final ImageView pwIndexIcon4;

	public final LinearLayout pwTextLayout;

	public final LinearLayout pwIndexLayout;

	public final RelativeLayout noonTopLayout;

	public final RoundRelativeLayout noonCardLayout;

	public final TextView itemNameText;

	public final TextView itemStatusText;

	public final TextView itemExplainText;

	/**
	 * The four time views are typed as plain View, so only View methods are available on them
	 * without a cast.
	 */
	public final View timeView1;

	public final View timeView2;

	public final View timeView3;

	public final View timeView4;

	/**
	 * Callers must match this parameter list by position. Neighbouring parameters share types (six
	 * ImageViews, then four Views at the end), so swapped arguments still compile and wire the
	 * wrong view. No argument is checked for null.
	 */
	public ItemStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView itemJsIcon,
			ImageView itemStatusIcon,
			ImageView pwIndexIcon1,
			ImageView pwIndexIcon2,
			ImageView pwIndexIcon3,
			ImageView pwIndexIcon4,
			LinearLayout pwTextLayout,
			LinearLayout pwIndexLayout,
			RelativeLayout noonTopLayout,
			RoundRelativeLayout noonCardLayout,
			TextView itemNameText,
			TextView itemStatusText,
			TextView itemExplainText,
			View timeView1,
			View timeView2,
			View timeView3,
			View timeView4) {
		super(_bindingComponent, _root, _localFieldCount);
		this.itemJsIcon = itemJsIcon;
		this.itemStatusIcon = itemStatusIcon;
		this.pwIndexIcon1 = pwIndexIcon1;
		this.pwIndexIcon2 = pwIndexIcon2;
		this.pwIndexIcon3 = pwIndexIcon3;
		this.pwIndexIcon4 = pwIndexIcon4;
		this.pwTextLayout = pwTextLayout;
		this.pwIndexLayout = pwIndexLayout;
		this.noonTopLayout = noonTopLayout;
		this.noonCardLayout = noonCardLayout;
		this.itemNameText = itemNameText;
		this.itemStatusText = itemStatusText;
		this.itemExplainText = itemExplainText;
		this.timeView1 = timeView1;
		this.timeView2 = timeView2;
		this.timeView3 = timeView3;
		this.timeView4 = timeView4;
	}
}
