/*
 * Binds a layout with a refresh container, a RecyclerView and a button, and has no variables.
 * Three ids map to slots 1 to 3, slot 0 needs no id entry, and all four views are cast into
 * RefreshListBindingBase's parameters. executeBindings only clears the dirty flag set by
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class RefreshListBinding extends RefreshListBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
    sViewsWithIds.put(R.id.rv_list, 2);
    sViewsWithIds.put(R.id.btn_to, 3);
  }

  public RefreshListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass order 3, 0, 2, 1. Slot 1 must be a MyRefreshLayout, or its
    // cast fails during construction.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.fennovo.refreshlayout.MyRefreshLayout) bindings[1]
        );
    // rlContent is a superclass field that the super call has already set, so its lookup tag can
    // be cleared here. Unlike the other bindings in this package, this class declares no root
    // field of its own.
    this.rlContent.setTag(null);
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
    // Any variable id is reported as set while nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Cleared under the lock that invalidateAll also takes, so an invalidation racing with this
      // pass is not lost.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
