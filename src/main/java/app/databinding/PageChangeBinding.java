/*
 * Binds a layout with a FrameLayout, two ImageViews and a ViewStub. The stub is wrapped in a
 * ViewStubProxy so the layout it inflates later can carry its own binding. Unlike the other
 * bindings here, executeBindings also forwards to that inner binding once it exists, so a rebind
 * of this object runs the inflated layout's pending bindings too.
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

public class PageChangeBinding extends AbstractImageFrameBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_changetype, 1);
    sViewsWithIds.put(R.id.ivPgBg, 2);
    sViewsWithIds.put(R.id.ivPgShow, 3);
    sViewsWithIds.put(R.id.view_stub, 4);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1;
  public PageChangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The four mapped ids plus the root slot give 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public PageChangeBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding as the parent of the stub, so the proxy can link the inflated
    // layout's binding back to this one. Doing it in the constructor means it happens before any
    // caller can inflate the stub.
    this.viewStub.setContainingBinding(this);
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
    // getBinding stays null until the stub is inflated with a bindable layout, so nothing is
    // forwarded before that.
    if (viewStub.getBinding() != null) {
        executeBindingsOn(viewStub.getBinding());
    }
  }
}
