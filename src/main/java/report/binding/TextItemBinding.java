/*
 * Abstract binding holding one title TextView, used as the supertype of ModuleNameBinding and as
 * the type of the five section-title fields in ModuleBaseBinding.
 */
package report.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {

	// views
	@NonNull
	public final TextView tvTitle;

	public TextItemBinding(Object bindingComponent, View root, int localFieldCount
		, TextView tvTitle
		) {
		super(bindingComponent, root, localFieldCount);
		this.tvTitle = tvTitle;
	}

}
