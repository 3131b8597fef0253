/*
 * Binds a leave-message layout with no variables. Four ids map to slots 2 to 5, an included
 * user-info layout is bound through ItemAttentionBinding, and slots 0 and 1 become the two
 * RelativeLayout fields. executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class LeaveMessageBinding extends InputBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 0 and 1 have no id entry, so mapBindings locates them by their binding tags; with
    // these four ids, that makes 6 slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include_user_info, 2);
    sViewsWithIds.put(R.id.tv_leave_msg, 3);
    sViewsWithIds.put(R.id.et_msg, 4);
    sViewsWithIds.put(R.id.bt_submit, 5);
  }
  // views
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout messageLayout;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout userInfoLayout;

  public LeaveMessageBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public LeaveMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass order 5, 4, 2, 3, and the view at et_msg must be the
    // length-limiting EditText subclass or its cast fails. If include_user_info is absent from the
    // tree, slot 2 is null and null is passed up instead of an included binding.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (com.belririo.developer.view.editetext.LimitLengthEditext) bindings[4]
        , bindings[2] != null ? ItemAttentionBinding.bind((View) bindings[2]) : null
        , (android.widget.TextView) bindings[3]
        );
    // Slot 0 goes to userInfoLayout and slot 1 to messageLayout, and each has its lookup tag
    // cleared right after.
    this.userInfoLayout = (android.widget.RelativeLayout) bindings[0];
    this.userInfoLayout.setTag(null);
    this.messageLayout = (android.widget.RelativeLayout) bindings[1];
    this.messageLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flag with 1 and schedules the first bind.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Every variable id is accepted and nothing is stored, since no field holds a variable.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, no property change can dirty this binding.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The reset shares the lock with invalidateAll, so a concurrent invalidation is either
      // applied before it or kept for the next pass.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
