/*
 * Abstract holder for a binding whose only view field is a RelativeLayout root, stored by the
 * constructor after the base class has recorded the root and local field count.
 */
package report.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeItemBinding extends ViewDataBinding {

	// views
	@NonNull
	public final android.widget.RelativeLayout rootLayout;

	public RelativeItemBinding(Object bindingComponent, View root, int localFieldCount
		, android.widget.RelativeLayout rootLayout
		) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
	}

}
