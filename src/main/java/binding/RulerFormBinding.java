/*
 * Binds the ruler form layout. mapBindings fills 10 slots. Slot 6 holds the nested binding of the
 * included v3_ruler_decimal_view layout. Slot 4 holds a plain view that is wrapped with
 * DateTimeItemBinding.bind, and slot 5 holds one wrapped with MyRulerItemBinding.bind. The pending
 * state and invalidation also cover decimalRuler, so a rebind reaches the included ruler.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valralia.module_record.R;

public class RulerFormBinding extends RulerFormBaseBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes;

	// views
	@NonNull
	public final RelativeLayout rootLayout;

	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(10);
		// Declares that the view at slot 2 includes a single layout, v3_ruler_decimal_view, whose
		// binding is stored at slot 6 and later cast to decimalRuler.
		sIncludes.setIncludes(2, new String[] {"v3_ruler_decimal_view"}, new int[] {6}, new int[] {R.layout.v3_ruler_decimal_view});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.include_date, 4);
		sViewsWithIds.put(R.id.sv, 7);
		sViewsWithIds.put(R.id.tv_content, 8);
		sViewsWithIds.put(R.id.bt_save, 9);
	}

	// views
	@NonNull
	public final LinearLayout container;

	@NonNull
	public final RulerBaseBinding decimalRuler;

	public final MyRulerItemBinding rulerLayout;

	public long dirtyFlags = -1L;

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Still pending when this binding is clean but the nested ruler is not.
		if (decimalRuler.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		// The nested ruler is invalidated before this binding asks for its own rebind.
		decimalRuler.invalidateAll();
		requestRebind();
	}

	public RulerFormBinding(DataBindingComponent bindingComponent, View root) {
		// The 10 is the array size, covering slots 0 to 9 as read below.
		this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	public RulerFormBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings	) {
		super(bindingComponent, root,0
			,(Button) bindings[9]
			,(bindings[4]!=null) ? DateTimeItemBinding.bind((View) bindings[4]) : null
			,(RelativeLayout) bindings[2]
			,(RelativeLayout) bindings[3]
			,(ScrollView) bindings[7]
			,(TextView) bindings[8]
        );

		this.rootLayout = (RelativeLayout) bindings[0];
		this. rootLayout.setTag(null);
		this.container = (LinearLayout) bindings[1];
		this. container.setTag(null);
		this.decimalRuler = (RulerBaseBinding) bindings[6];
		// Attaches decimalRuler to this binding as its containing binding.
		setContainedBinding(decimalRuler);
		this.rulerLayout = (bindings[5]!=null) ? MyRulerItemBinding.bind((View) bindings[5]) : null;
		// leftPanel and rightPanel were already assigned from slots 2 and 3 by the super
		// constructor.
		this. leftPanel.setTag(null);
		this.rightPanel.setTag(null);
		 setRootTag(root);
		invalidateAll();
	}


	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
		// After clearing its own flag, this binding runs the nested ruler's pending bindings.
		ViewDataBinding.executeBindingsOn(decimalRuler);
	}
}
