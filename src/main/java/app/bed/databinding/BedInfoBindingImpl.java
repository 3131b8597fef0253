/*
 * Turns an inflated view tree into a BedInfoBindingBase by finding each view through a table from
 * view id to array slot. The short constructor has mapBindings fill a 19-slot array with that
 * table. The long constructor then casts each slot into the base fields, keeps slot 0 as the root,
 * stores this binding on the root and requests a first rebind. No data values are bound, so the
 * dirty flag only records whether a rebind is still pending: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_bed.R;

public class BedInfoBindingImpl extends BedInfoBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final RelativeLayout mboundView0;

  /**
   * Starts at -1, with all bits set, so a freshly built binding reports pending bindings; every
   * read and write happens under the instance lock.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so ids
    // start at 1, and the long constructor reads exactly these slot numbers back.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlBase, 1);
    sViewsWithIds.put(R.id.rlBedthickness, 2);
    sViewsWithIds.put(R.id.tvBedthickness, 3);
    sViewsWithIds.put(R.id.rlHeight, 4);
    sViewsWithIds.put(R.id.tvHeight, 5);
    sViewsWithIds.put(R.id.rlGender, 6);
    sViewsWithIds.put(R.id.tvGednder, 7);
    sViewsWithIds.put(R.id.tvExplain, 8);
    sViewsWithIds.put(R.id.rlMode, 9);
    sViewsWithIds.put(R.id.rlSc, 10);
    sViewsWithIds.put(R.id.tvSc, 11);
    sViewsWithIds.put(R.id.rlXc, 12);
    sViewsWithIds.put(R.id.tvXc, 13);
    sViewsWithIds.put(R.id.rlGy, 14);
    sViewsWithIds.put(R.id.tvGy, 15);
    sViewsWithIds.put(R.id.rlYd, 16);
    sViewsWithIds.put(R.id.tvYd, 17);
    sViewsWithIds.put(R.id.rl_notice, 18);
  }

  public BedInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the highest slot in the table, 18, plus one for the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  /**
   * No data is bound, so running the bindings only clears the dirty flag, after which
   * hasPendingBindings returns false.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  /**
   * The flag is set before requestRebind so that hasPendingBindings reports the pending rebind
   * until executeBindings clears it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  public BedInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Local field count 0 means nothing observable is tracked. Slots are cast in the base
    // parameter order, not slot order. For example, slot 9 holds rlMode and is the one cast to
    // LinearLayout, so pointing a RelativeLayout slot there would throw ClassCastException.
    super(bindingComponent, root,0
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
    );
    // Slot 0 is the root view, which has no entry in the id table.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can be retrieved from that view later.
    setRootTag(root);
    invalidateAll();
  }
}
