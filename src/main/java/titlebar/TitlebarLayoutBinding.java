/*
 * Binds the title-bar layout: a LinearLayout root, a RelativeLayout bar and five ViewStub slots,
 * each wrapped in a ViewStubProxy that points back to this binding. It has no variables of its
 * own. executeBindings clears dirtyFlags and then runs the binding of every stub that has been
 * inflated.
 */
package titlebar;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.smartpension.R;

public class TitlebarLayoutBinding extends TitlebarBinding {
  
  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids take slots 1 to 6; mapBindings below fills seven slots, with slot 0 for the root.
    sViewsWithIds.put(R.id.ll_title_root, 1);
    sViewsWithIds.put(R.id.titlebar_left, 2);
    sViewsWithIds.put(R.id.titlebar_middle, 3);
    sViewsWithIds.put(R.id.titlebar_right, 4);
    sViewsWithIds.put(R.id.titlebar_divider, 5);
    sViewsWithIds.put(R.id.lay_content, 6);
  }

  /**
   * -1 marks every bit dirty until the first invalidateAll() or executeBindings().
   */
  public long dirtyFlags = -1;

  public TitlebarLayoutBinding(DataBindingComponent bindingComponent, View v) {
    this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 7, includes, sViewsWithIds));
  }
  public TitlebarLayoutBinding(DataBindingComponent bindingComponent, View v, Object[] bindings) {
    // Arguments follow the superclass order, not slot order: content is slot 6, root 0, bar 1,
    // divider 5, left 2, middle 3, right 4.
    super(bindingComponent, v, 0
        , new ViewStubProxy((ViewStub) bindings[6])
        , (LinearLayout) bindings[0]
        , (RelativeLayout) bindings[1]
        , new ViewStubProxy((ViewStub) bindings[5])
        , new ViewStubProxy((ViewStub) bindings[2])
        , new ViewStubProxy((ViewStub) bindings[3])
        , new ViewStubProxy((ViewStub) bindings[4])
        );
    // Each proxy is given this as its containing binding, which it uses when its stub is inflated
    // later.
    this.contentStub.setContainingBinding(this);
    this.rootLayout.setTag(null);
    this.dividerStub.setContainingBinding(this);
    this.leftStub.setContainingBinding(this);
    this.middleStub.setContainingBinding(this);
    this.rightStub.setContainingBinding(this);
    setRootTag(v);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // A stub not yet inflated has no binding and is skipped; hasPendingBindings looks only at this
    // binding's own flags, not the stubs'.
    if (contentStub.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(contentStub.getBinding());
    }
    if (dividerStub.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(dividerStub.getBinding());
    }
    if (leftStub.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(leftStub.getBinding());
    }
    if (middleStub.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(middleStub.getBinding());
    }
    if (rightStub.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(rightStub.getBinding());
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
