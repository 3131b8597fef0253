/*
 * Binds the vital signs record layout. mapBindings fills 34 slots: slot 0 is the root, slot 1 is
 * contentLayout, slot 2 is the binding of the included chart layout, and slots 3 to 33 are the
 * views in sViewsWithIds. The constructor hands those slots to the base in its parameter order.
 * Pending state, invalidation and execution also cover chartItem.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valralia.module_record.R;

public class VitalSignsRecordBinding extends VitalSignsRecordBaseBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes;

	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(34);
		// Declares that the view at slot 1 includes layout_item_chart_show, whose binding is
		// stored at slot 2 and passed on as chartItem.
		sIncludes.setIncludes(1, new String[] {"layout_item_chart_show"}, new int[] {2}, new int[] {R.layout.layout_item_chart_show});
		sViewsWithIds = new SparseIntArray();
		// Each id here must keep the slot the constructor reads. For example, tv_content is at
		// slot 33 and becomes tvContent.
		sViewsWithIds.put(R.id.rg_4_eat, 3);
		sViewsWithIds.put(R.id.rb_before_eat, 4);
		sViewsWithIds.put(R.id.rb_after_eat, 5);
		sViewsWithIds.put(R.id.ll_xueya, 6);
		sViewsWithIds.put(R.id.xueya_1, 7);
		sViewsWithIds.put(R.id.xueya_2, 8);
		sViewsWithIds.put(R.id.xueya_3, 9);
		sViewsWithIds.put(R.id.xueya_4, 10);
		sViewsWithIds.put(R.id.xueya_5, 11);
		sViewsWithIds.put(R.id.xueya_6, 12);
		sViewsWithIds.put(R.id.ll_xinlv, 13);
		sViewsWithIds.put(R.id.xinlv_1, 14);
		sViewsWithIds.put(R.id.xinlv_2, 15);
		sViewsWithIds.put(R.id.xinlv_3, 16);
		sViewsWithIds.put(R.id.ll_niaosuan, 17);
		sViewsWithIds.put(R.id.niaosuan_1, 18);
		sViewsWithIds.put(R.id.niaosuan_2, 19);
		sViewsWithIds.put(R.id.ll_xueyang, 20);
		sViewsWithIds.put(R.id.xueyang_1, 21);
		sViewsWithIds.put(R.id.xueyang_2, 22);
		sViewsWithIds.put(R.id.ll_xuetang, 23);
		sViewsWithIds.put(R.id.xuetang_1, 24);
		sViewsWithIds.put(R.id.xuetang_2, 25);
		sViewsWithIds.put(R.id.xuetang_3, 26);
		sViewsWithIds.put(R.id.xuetang_4, 27);
		sViewsWithIds.put(R.id.ll_weight, 28);
		sViewsWithIds.put(R.id.weight_1, 29);
		sViewsWithIds.put(R.id.weight_2, 30);
		sViewsWithIds.put(R.id.weight_3, 31);
		sViewsWithIds.put(R.id.weight_4, 32);
		sViewsWithIds.put(R.id.tv_content, 33);
	}

	// views
	@NonNull
	public final RelativeLayout rootLayout;

	@NonNull
	public final LinearLayout contentLayout;

	public long dirtyFlags = -1L;

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending also when only the nested chart item still has work.
		if (chartItem.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Any nonzero value makes hasPendingBindings report true.
			dirtyFlags = 2;
		}
		// The nested chart binding is invalidated before this binding asks for its own rebind.
		chartItem.invalidateAll();
		requestRebind();
	}

	public VitalSignsRecordBinding(DataBindingComponent bindingComponent, View root) {
		// The 34 is the array size, covering slots 0 to 33.
		this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
	}

	public VitalSignsRecordBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings	) {
		// The slots are passed in parameter order, not slot order. For example, rbAfterEat
		// receives slot 5 and rbBeforeEat receives slot 4, while llNiaosuan, the first row,
		// receives slot 17. The local field count here is 1, where the other bindings pass 0.
		super(bindingComponent, root,1
			,(ChartItemBaseBinding) bindings[2]
			,(LinearLayout) bindings[17]
			,(LinearLayout) bindings[28]
			,(LinearLayout) bindings[13]
			,(LinearLayout) bindings[23]
			,(LinearLayout) bindings[6]
			,(LinearLayout) bindings[20]
			,(ImageView) bindings[18]
			,(ImageView) bindings[19]
			,(RadioButton) bindings[5]
			,(RadioButton) bindings[4]
			,(RadioGroup) bindings[3]
			,(TextView) bindings[33]
			,(ImageView) bindings[29]
			,(ImageView) bindings[30]
			,(ImageView) bindings[31]
			,(ImageView) bindings[32]
			,(ImageView) bindings[14]
			,(ImageView) bindings[15]
			,(ImageView) bindings[16]
			,(ImageView) bindings[24]
			,(ImageView) bindings[25]
			,(ImageView) bindings[26]
			,(ImageView) bindings[27]
			,(ImageView) bindings[7]
			,(ImageView) bindings[8]
			,(ImageView) bindings[9]
			,(ImageView) bindings[10]
			,(ImageView) bindings[11]
			,(ImageView) bindings[12]
			,(ImageView) bindings[21]
			,(ImageView) bindings[22]
        );

		// Attaches chartItem to this binding as its containing binding.
		this.setContainedBinding(chartItem);
		this.rootLayout = (RelativeLayout) bindings[0];
		this. rootLayout.setTag(null);
		contentLayout = (LinearLayout) bindings[1];
		this. contentLayout.setTag(null);
		 setRootTag(root);
		invalidateAll();
	}


	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
		// After clearing its own flag, this binding runs the nested chart item's pending bindings.
		ViewDataBinding.executeBindingsOn(chartItem);
	}
}
