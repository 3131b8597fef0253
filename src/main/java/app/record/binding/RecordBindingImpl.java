/*
 * Looks up ten views by resource id, passes them to RecordBindingBase, keeps the root
 * RelativeLayout as mboundView0, and tracks a pending rebind in mDirtyFlags. The layout binds no
 * variables, so executeBindings only clears the flags. invalidateAll sets them to 1 and calls
 * requestRebind, and hasPendingBindings is true while they are nonzero.
 */
package app.record.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dalsatec.record_audio.R;

public class RecordBindingImpl extends RecordBindingBase  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slots 1 to 10 are the view ids; adding the root gives the 11 slots passed to mapBindings().
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.chronometerTime, 1);
		sViewsWithIds.put(R.id.rlVoiceNotice, 2);
		sViewsWithIds.put(R.id.ivVoiceNotice, 3);
		sViewsWithIds.put(R.id.tvNotice2, 4);
		sViewsWithIds.put(R.id.animationView1, 5);
		sViewsWithIds.put(R.id.tvClickRecord, 6);
		sViewsWithIds.put(R.id.animationView, 7);
		sViewsWithIds.put(R.id.rl_title_root, 8);
		sViewsWithIds.put(R.id.iv_titlebar_left, 9);
		sViewsWithIds.put(R.id.titlebar_middle, 10);
	}
	public final RelativeLayout mboundView0;
	public long mDirtyFlags = -1L;

	public RecordBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
                mDirtyFlags = 0;
        }
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Reads under the same lock that executeBindings and invalidateAll write under, so the
			// 64-bit flag value is read consistently with their writes.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	public RecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots come from sViewsWithIds: animationView is slot 7 and animationView1 is slot 5, so
		// the two are read in reverse slot order. Changing a slot number in the table means
		// changing the index here too.
		super(bindingComponent, root, 0
			, (com.airbnb.lottie.LottieAnimationView) bindings[7]
			, (com.airbnb.lottie.LottieAnimationView) bindings[5]
			, (android.widget.Chronometer) bindings[1]
			, (android.widget.ImageView) bindings[9]
			, (android.widget.ImageView) bindings[3]
			, (android.widget.RelativeLayout) bindings[8]
			, (android.widget.RelativeLayout) bindings[2]
			, (android.widget.TextView) bindings[10]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[4]
			);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		// Clears the root layout's tag before setRootTag links root to this binding.
		this.mboundView0.setTag(null);
		setRootTag(root);
        // Runs after the root tag is cleared and setRootTag(root) is called, so all fields exist first.
        invalidateAll();
	}

}
