/*
 * Abstract holder for the views of an index item: a pointer image, a RelativeLayout, a rounded
 * bar, value and explanation text, and a plain time view. IndexItemBinding fills it from its
 * mapBindings array; this class only stores what it receives.
 */
package report.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_common.view.RoundRelativeLayout;

public abstract class IndexItemBaseBinding extends ViewDataBinding {
	public final ImageView viewIndexPointer;

	public final RelativeLayout indexLayout;

	public final RoundRelativeLayout viewIndexBar;

	public final TextView tvIndexValue;

	public final TextView tvItemExplain;

	public final View viewTime;

	/**
	 * Arguments are kept as given, with no checks, so a null leaves that field null.
	 */
	public IndexItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView viewIndexPointer,
			RelativeLayout indexLayout,
			RoundRelativeLayout viewIndexBar,
			TextView tvIndexValue,
			TextView tvItemExplain,
			View viewTime) {
		super(_bindingComponent, _root, _localFieldCount);
		this.viewIndexPointer = viewIndexPointer;
		this.indexLayout = indexLayout;
		this.viewIndexBar = viewIndexBar;
		this.tvIndexValue = tvIndexValue;
		this.tvItemExplain = tvItemExplain;
		this.viewTime = viewTime;
	}
}
