/*
 * Binds a LinearLayout root with a single ImageView and no variables, so dirtyFlags is the only
 * binding state kept.
 */
package titlebar;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smartpension.R;

public class RightIconBinding extends RightIconBase {
  
  public static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * R.id.iv_titlebar_right takes slot 1; the two-slot array from mapBindings puts the root at slot
   * 0, cast below to LinearLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_titlebar_right, 1);
  }

  /**
   * -1 marks every bit dirty until invalidateAll() or executeBindings() runs.
   */
  public long dirtyFlags = -1;

  public RightIconBinding(DataBindingComponent bindingComponent, View v) {
    this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 2, includes, sViewsWithIds));
  }
  public RightIconBinding(DataBindingComponent bindingComponent, View v, Object[] bindings) {
    super(bindingComponent, v, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    // Tag clearing, setRootTag and invalidateAll run in this order so the binding is attached to v
    // and a rebind is queued with dirtyFlags at 1.
    this.rootLayout.setTag(null);
    setRootTag(v);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // No expressions exist, so executing just resets the flags to 0 and ends pending state.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

}
