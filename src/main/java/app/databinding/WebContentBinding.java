/*
 * Binds a layout with a platform WebView inside a LinearLayout, and has no variables. The one id
 * maps to slot 1, which goes to WebViewBinding3, and slot 0 becomes webContainer. executeBindings
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class WebContentBinding extends WebViewBinding3 {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Only slot 1 comes from an id; slot 0 is read as webContainer, which is why mapBindings is
    // asked for 2 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webview, 1);
  }
  // views
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout webContainer;

  public WebContentBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public WebContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 must be an android.webkit.WebView, or the cast fails during construction.
    super(bindingComponent, root, 0
        , (android.webkit.WebView) bindings[1]
        );
    this.webContainer = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the container.
    this.webContainer.setTag(null);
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
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
