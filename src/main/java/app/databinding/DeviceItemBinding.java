/*
 * Binds a device list item with no variables. The id table assigns five views to slots 1 to 5, the
 * constructor casts them into ProfileBindingBase's parameters, and slot 0 becomes rootLayout.
 * executeBindings only clears the dirty flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class DeviceItemBinding extends ProfileBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    // mapBindings is asked for 6 slots: these five ids plus slot 0, which has no id entry and is
    // read as rootLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_head_icon, 1);
    sViewsWithIds.put(R.id.tv_device_name, 2);
    sViewsWithIds.put(R.id.tv_tip, 3);
    sViewsWithIds.put(R.id.tv_device_online, 4);
    sViewsWithIds.put(R.id.container, 5);
  }
  // views
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rootLayout;

  public DeviceItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public DeviceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order 5, 1, 2, 4, 3, not slot order. Slots 2, 4
    // and 3 are all TextViews, so a reordering compiles but mixes up tv_device_name,
    // tv_device_online and tv_tip.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used to locate this view, so the view is left without that
    // marker.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and schedules a bind, replacing the all-ones starting value before
    // any bind runs.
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
    // Every variable id is reported as set while nothing is stored, because no field here holds a
    // variable.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so this never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing under the lock shared with invalidateAll keeps a concurrent invalidation from
      // being lost.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
