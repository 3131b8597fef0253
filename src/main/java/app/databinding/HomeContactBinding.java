/*
 * Binds a layout built around a web view. mapBindings fills an 8-slot array; seven views go to the
 * parent class fields, and slot 0, the root RelativeLayout, stays here. With no variables bound,
 * the dirty flag only tracks a requested rebind: invalidateAll sets it at construction and
 * executeBindings clears it.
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

public class HomeContactBinding extends AbstractWebContentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers used by the constructor casts; R.id.webview is slot 1, so the web view argument
   * reads bindings[1].
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webview, 1);
    sViewsWithIds.put(R.id.rlContanct, 2);
    sViewsWithIds.put(R.id.iv_home_contact, 3);
    sViewsWithIds.put(R.id.tv_notice_num, 4);
    sViewsWithIds.put(R.id.rlCompareReport, 5);
    sViewsWithIds.put(R.id.ivCompare, 6);
    sViewsWithIds.put(R.id.compare_report, 7);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1;
  public HomeContactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 mapped ids plus the root slot make 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public HomeContactBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parent parameters follow the parent's own order: the first argument comes from slot 7
    // (R.id.compare_report) and the last from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (com.tencent.smtt.sdk.WebView) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
        mDirtyFlags = 0;
    }
  }
}
