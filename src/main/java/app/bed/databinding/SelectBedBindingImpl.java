/*
 * Builds a SelectBedBindingBase from an inflated view tree. mapBindings fills a 16-slot array
 * through the id table. The long constructor then casts the slots into the base fields, keeps slot
 * 0 as the root, stores this binding on the root and requests a first rebind. With no data bound,
 * the dirty flag only records whether that rebind is pending: invalidateAll sets it to 1,
 * executeBindings clears it, and hasPendingBindings reports any non-zero value.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_bed.R;

public class SelectBedBindingImpl extends SelectBedBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final RelativeLayout mboundView0;

  /**
   * -1 sets every bit so the binding counts as pending from construction until executeBindings
   * first runs.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot numbers are the indices the long constructor reads; the CheckBoxes sit at 4, 7, 10 and
    // 12 rather than in one block, and slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_selectbed, 1);
    sViewsWithIds.put(R.id.rl_selectbed1, 2);
    sViewsWithIds.put(R.id.tv_person1, 3);
    sViewsWithIds.put(R.id.cb_selectbed1, 4);
    sViewsWithIds.put(R.id.rl_selectbed2, 5);
    sViewsWithIds.put(R.id.tv_person2, 6);
    sViewsWithIds.put(R.id.cb_selectbed2, 7);
    sViewsWithIds.put(R.id.ll_lrbed, 8);
    sViewsWithIds.put(R.id.rl_selectbed3, 9);
    sViewsWithIds.put(R.id.cb_selectbed3, 10);
    sViewsWithIds.put(R.id.rl_selectbed4, 11);
    sViewsWithIds.put(R.id.cb_selectbed4, 12);
    sViewsWithIds.put(R.id.rl_bed, 13);
    sViewsWithIds.put(R.id.tv_single_bed, 14);
    sViewsWithIds.put(R.id.submit, 15);
  }

  public SelectBedBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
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

  public SelectBedBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Casts run in base parameter order: the four CheckBoxes from slots 4, 7, 10 and 12 come
    // first, then slot 8 for llLrbed. Slot 1 for rlSelectbed follows shortly after; slots 8 and 1
    // are the only ones cast to LinearLayout.
    super(bindingComponent, root,0
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[10]
            , (CheckBox) bindings[12]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[13]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[11]
            , (Button) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
    );
    // The root in slot 0 has no id entry and is kept apart from the base fields.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
