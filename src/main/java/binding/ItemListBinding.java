/*
 * Binds the item list layout with no bound variables. mapBindings fills a 5-slot array: slot 0 is
 * the ConstraintLayout root, and slots 1 to 4 are the titles and lists from sViewsWithIds. The
 * long constructor casts those slots into the base fields. dirtyFlags marks pending work, and
 * executeBindings clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valralia.module_record.R;

public class ItemListBinding extends ItemListBaseBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes =  null;

	/**
	 * Slot numbers must match the indexes read in the constructor. For example, item_list_add goes
	 * to slot 4 and becomes itemListAdd.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title, 1);
		sViewsWithIds.put(R.id.item_list, 2);
		sViewsWithIds.put(R.id.title_add, 3);
		sViewsWithIds.put(R.id.item_list_add, 4);
	}

	// views
	@NonNull
	public final ConstraintLayout rootLayout;

	/**
	 * -1 marks a new binding as pending until its first executeBindings.
	 */
	public long dirtyFlags = -1L;

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}

		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	public ItemListBinding(DataBindingComponent bindingComponent, View root) {
		// The 5 covers the root at slot 0 and the four mapped ids at slots 1 to 4.
		this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	public ItemListBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings	) {
		super(bindingComponent, root,0
			,(RecyclerView) bindings[2]
			,(RecyclerView) bindings[4]
			,(TextView) bindings[1]
			,(TextView) bindings[3]
        );

		this.rootLayout = (ConstraintLayout) bindings[0];
		this. rootLayout.setTag(null);
		 setRootTag(root);
		invalidateAll();
	}


	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}
}
