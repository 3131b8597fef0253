/*
 * Abstract binding holder for a screen layout built from a ConstraintLayout root, a RelativeLayout
 * title bar and five ViewStubProxy slots named content, divider, left, middle and right. The stubs
 * let each region be inflated later, on demand. A subclass supplies all seven references through
 * the constructor, and they stay fixed for the binding's lifetime.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class MyBindLayoutBinding extends ViewDataBinding {
  public final ViewStubProxy contentStub;

  public final ConstraintLayout rootLayout;

  public final RelativeLayout titleBarLayout;

  public final ViewStubProxy dividerStub;

  public final ViewStubProxy leftStub;

  public final ViewStubProxy middleStub;

  public final ViewStubProxy rightStub;

  public MyBindLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy contentStub, ConstraintLayout rootLayout, RelativeLayout titleBarLayout,
      ViewStubProxy dividerStub, ViewStubProxy leftStub, ViewStubProxy middleStub,
      ViewStubProxy rightStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentStub = contentStub;
    this.rootLayout = rootLayout;
    this.titleBarLayout = titleBarLayout;
    this.dividerStub = dividerStub;
    this.leftStub = leftStub;
    this.middleStub = middleStub;
    this.rightStub = rightStub;
  }
}
