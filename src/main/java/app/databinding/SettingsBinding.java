/*
 * Binds a layout of eight RelativeLayouts and three TextViews under a root RelativeLayout.
 * mapBindings fills twelve slots; the parent keeps eleven and this class keeps the root. No
 * variables or observable fields exist, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear a one-bit dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class SettingsBinding extends AbstractStepBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers follow this list, but the parent takes its arguments in another order, so the
   * constructor reads slot 9 first for R.id.rl_about_company.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_device_pw, 1);
    sViewsWithIds.put(R.id.rl_modify_psd, 2);
    sViewsWithIds.put(R.id.rl_set_psd, 3);
    sViewsWithIds.put(R.id.rl_delete_user, 4);
    sViewsWithIds.put(R.id.rl_login_out, 5);
    sViewsWithIds.put(R.id.rl_clear_hc, 6);
    sViewsWithIds.put(R.id.tv_clear_hc, 7);
    sViewsWithIds.put(R.id.rl_login_device, 8);
    sViewsWithIds.put(R.id.rl_about_company, 9);
    sViewsWithIds.put(R.id.tv_newapp_version, 10);
    sViewsWithIds.put(R.id.tv_version, 11);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1;
  public SettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 mapped ids plus the root slot make 12; adding an id to the table also requires
    // raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever set; any nonzero value counts as pending.
        mDirtyFlags = 0x1L;
    }
    // requestRebind normally schedules executeBindings for later rather than running it at once,
    // so the flag stays set until then.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing else runs here, so clearing the flag is the whole rebind.
        mDirtyFlags = 0;
    }
  }
}
