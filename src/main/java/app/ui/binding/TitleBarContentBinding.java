/*
 * Abstract binding holder for a title-bar-plus-content layout. It holds a ConstraintLayout root, a
 * LinearLayout, a RelativeLayout title bar and five ViewStubProxy slots named content, divider,
 * left, middle and right. The stubs let each region be inflated when needed. A subclass passes in
 * all eight references once, and they never change afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class TitleBarContentBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final ViewStubProxy contentStub;

  public final LinearLayout contentLayout;

  public final RelativeLayout titleBarLayout;

  public final ViewStubProxy dividerStub;

  public final ViewStubProxy leftStub;

  public final ViewStubProxy middleStub;

  public final ViewStubProxy rightStub;

  /**
   * The argument order here differs from the other stub-based bindings: the root comes first, then
   * the content stub, then the extra LinearLayout.
   */
  public TitleBarContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ViewStubProxy contentStub, LinearLayout contentLayout,
      RelativeLayout titleBarLayout, ViewStubProxy dividerStub, ViewStubProxy leftStub,
      ViewStubProxy middleStub, ViewStubProxy rightStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.contentStub = contentStub;
    this.contentLayout = contentLayout;
    this.titleBarLayout = titleBarLayout;
    this.dividerStub = dividerStub;
    this.leftStub = leftStub;
    this.middleStub = middleStub;
    this.rightStub = rightStub;
  }
}
