/*
 * Binds the tab pager layout with no bound variables. mapBindings fills a 3-slot array: the
 * LinearLayout root at slot 0, tablayout at slot 1 and viewpager at slot 2. The long constructor
 * casts slots 1 and 2 into the base fields. dirtyFlags marks pending work and executeBindings
 * clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.view.FixedViewPager;
import com.google.android.material.tabs.TabLayout;
import com.valralia.module_record.R;

public class TabPagerBinding extends TabPagerBaseBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes =  null;

	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tablayout, 1);
		sViewsWithIds.put(R.id.viewpager, 2);
	}

	// views
	@NonNull
	public final LinearLayout rootLayout;

	/**
	 * -1 keeps hasPendingBindings true until the first executeBindings.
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

	public TabPagerBinding(DataBindingComponent bindingComponent, View root) {
		// The 3 is the root plus the two mapped ids.
		this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	public TabPagerBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings	) {
		super(bindingComponent, root,0
			,(TabLayout) bindings[1]
			,(FixedViewPager) bindings[2]
        );

		this.rootLayout = (LinearLayout) bindings[0];
		this. rootLayout.setTag(null);
		 setRootTag(root);
		// Called last, so the requested rebind sees every field assigned.
		invalidateAll();
	}


	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}
}
