package report.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_common.view.RoundRelativeLayout;

/**
 * Base holding the views of an index item row; subclasses supply each view from their bindings
 * array in this constructor order.
 */
public abstract class IndexItemBaseBinding extends ViewDataBinding {
	public final ImageView iconView;

	public final RelativeLayout indexLayout;

	public final RoundRelativeLayout roundIndexLayout;

	public final TextView indexText;

	public final TextView itemNameText;

	public final View timeDivider;

	/**
	 * Views are stored unchanged in final fields; the constructor does no lookup or null checks.
	 */
	public IndexItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView iconView,
			RelativeLayout indexLayout,
			RoundRelativeLayout roundIndexLayout,
			TextView indexText,
			TextView itemNameText,
			View timeDivider) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconView = iconView;
		this.indexLayout = indexLayout;
		this.roundIndexLayout = roundIndexLayout;
		this.indexText = indexText;
		this.itemNameText = itemNameText;
		this.timeDivider = timeDivider;
	}
}
