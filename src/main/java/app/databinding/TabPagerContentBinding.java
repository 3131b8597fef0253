/*
 * Binds the four views that TabPagerBinding holds, plus a root RelativeLayout, with no variables.
 * Four ids map to slots 1 to 4 in the same order as the superclass parameters, and slot 0 becomes
 * rootLayout. executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class TabPagerContentBinding extends TabPagerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    // mapBindings is asked for 5 slots: these four plus slot 0, which has no entry and is read as
    // rootLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.rl_container, 2);
    sViewsWithIds.put(R.id.tablayout, 3);
    sViewsWithIds.put(R.id.viewpager, 4);
  }

  public TabPagerContentBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public TabPagerContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots pass straight through in order 1 to 4. A new view must be added to this table and
    // to the superclass parameter list at matching positions.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (com.dalsatec.android.personnurse.view.FixedViewPager) bindings[4]
        );
    // rootLayout is declared at the end of the class but is final, so this is its single
    // assignment.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    // Every variable id is reported as set, though nothing is stored.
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
      // Cleared under the lock shared with invalidateAll, so a concurrent invalidation survives to
      // trigger another pass.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rootLayout;
}
