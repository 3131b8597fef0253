/*
 * Builds a WakeCallBindingBase from an inflated view tree. mapBindings fills a 16-slot array
 * through the id table. The long constructor casts each slot into the base fields, keeps slot 0 as
 * the root, stores this binding on the root and requests a first rebind. Nothing is bound from
 * data, so the dirty flag only tracks a pending rebind: invalidateAll sets it to 1,
 * executeBindings resets it to 0, and hasPendingBindings is true for any non-zero value.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.view.wheel.ClockWheelView;
import com.dalsatec.module_bed.R;

public class WakeCallBindingImpl extends WakeCallBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final RelativeLayout mboundView0;

  /**
   * -1 makes a new binding report pending work; only executeBindings brings it to 0.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tv_waketime is slot 1 and the CheckBoxes follow at 9 to 15; slot 0 is the root, and these
    // numbers are the indices the long constructor reads.
    sViewsWithIds.put(R.id.tv_waketime, 1);
    sViewsWithIds.put(R.id.wheelview_hour, 2);
    sViewsWithIds.put(R.id.tv_split, 3);
    sViewsWithIds.put(R.id.wheelview_min, 4);
    sViewsWithIds.put(R.id.tv_split1, 5);
    sViewsWithIds.put(R.id.tv_split2, 6);
    sViewsWithIds.put(R.id.tv_wakecall_time, 7);
    sViewsWithIds.put(R.id.ll_week_tip, 8);
    sViewsWithIds.put(R.id.cb_wakecall_week1, 9);
    sViewsWithIds.put(R.id.cb_wakecall_week2, 10);
    sViewsWithIds.put(R.id.cb_wakecall_week3, 11);
    sViewsWithIds.put(R.id.cb_wakecall_week4, 12);
    sViewsWithIds.put(R.id.cb_wakecall_week5, 13);
    sViewsWithIds.put(R.id.cb_wakecall_week6, 14);
    sViewsWithIds.put(R.id.cb_wakecall_week7, 15);
  }

  public WakeCallBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the highest slot, 15, plus one for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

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

  public WakeCallBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Casts follow base parameter order, so slots 9 to 15 come first for the CheckBoxes, and slot
    // 1, tv_waketime, is passed as tvWakeTime near the end. The two ClockWheelView casts read
    // slots 2 and 4.
    super(bindingComponent, root,0
            , (CheckBox) bindings[9]
            , (CheckBox) bindings[10]
            , (CheckBox) bindings[11]
            , (CheckBox) bindings[12]
            , (CheckBox) bindings[13]
            , (CheckBox) bindings[14]
            , (CheckBox) bindings[15]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (ClockWheelView) bindings[2]
            , (ClockWheelView) bindings[4]
    );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests the first rebind, so hasPendingBindings is true until that
    // rebind runs.
    invalidateAll();
  }
}
