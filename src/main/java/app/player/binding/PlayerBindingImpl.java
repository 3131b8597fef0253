/*
 * Finds the fifteen views of the layout by resource id, hands them to PlayerBindingBase, and
 * tracks whether a rebind is pending. sViewsWithIds gives each id a slot in the array that
 * mapBindings fills, with the root at slot 0, so the array has 16 entries. The layout binds no
 * variables, so executeBindings only clears mDirtyFlags. invalidateAll sets the flags to 1 and
 * asks for a rebind, and hasPendingBindings is true while they are nonzero.
 */
package app.player.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dalsatec.media.R;

public class PlayerBindingImpl extends PlayerBindingBase  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivImage, 1);
		sViewsWithIds.put(R.id.tvName, 2);
		sViewsWithIds.put(R.id.rlBtn, 3);
		sViewsWithIds.put(R.id.btnPrev, 4);
		sViewsWithIds.put(R.id.btnNext, 5);
		sViewsWithIds.put(R.id.btnPlay, 6);
		sViewsWithIds.put(R.id.btnPause, 7);
		sViewsWithIds.put(R.id.rlProcess, 8);
		sViewsWithIds.put(R.id.tvProgress, 9);
		sViewsWithIds.put(R.id.tvTotal, 10);
		sViewsWithIds.put(R.id.seekBar, 11);
		sViewsWithIds.put(R.id.toolbar, 12);
		sViewsWithIds.put(R.id.rl_title_root, 13);
		sViewsWithIds.put(R.id.iv_titlebar_left, 14);
		sViewsWithIds.put(R.id.titlebar_middle, 15);
	}
	public final RelativeLayout mboundView0;
	/**
	 * Starts all ones so the binding counts as dirty until invalidateAll() or executeBindings() runs.
	 */
	public long mDirtyFlags = -1L;

	public PlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 16 is the slot count: fifteen mapped ids plus the root at slot 0. It must grow whenever
		// an id is added to sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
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

	public PlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each cast reads the slot assigned in sViewsWithIds; for example, btnNext is put at 5, so
		// bindings[5] becomes btnNext. If a slot here disagrees with the table, the field gets the
		// wrong view or the cast throws ClassCastException.
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[5]
			, (android.widget.ImageView) bindings[7]
			, (android.widget.ImageView) bindings[6]
			, (android.widget.ImageView) bindings[4]
			, (android.widget.ImageView) bindings[1]
			, (android.widget.ImageView) bindings[14]
			, (android.widget.RelativeLayout) bindings[3]
			, (android.widget.RelativeLayout) bindings[8]
			, (android.widget.RelativeLayout) bindings[13]
			, (android.widget.SeekBar) bindings[11]
			, (android.widget.TextView) bindings[15]
			, (androidx.appcompat.widget.Toolbar) bindings[12]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[10]
			);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
        invalidateAll();
	}

}
