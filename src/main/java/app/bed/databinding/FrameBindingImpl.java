/*
 * Binds a layout whose only tracked view is its root FrameLayout. mapBindings fills a one-slot
 * array with the root, and the long constructor hands that slot to the base as frameLayout, stores
 * this binding on the root and marks it dirty. With no data bound, the flag only records a pending
 * rebind.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBindingImpl extends FrameBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // No id table is needed because only the root, slot 0, is looked up, which is why the count
    // below is 1.
    sViewsWithIds = null;
  }

  public FrameBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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

  public FrameBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root,0
            , (FrameLayout) bindings[0]
    );
    // frameLayout is itself the root here, so there is no separate root field to clear.
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
