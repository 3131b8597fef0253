/*
 * Abstract binding holder for a title bar with a divider, inside a LinearLayout root. It holds a
 * RelativeLayout title bar and five ViewStubProxy slots named content, divider, left, middle and
 * right, which are inflated on demand. A subclass supplies all seven references through the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class TitleBarDividerBinding extends ViewDataBinding {
  public final ViewStubProxy contentStub;

  public final LinearLayout rootLayout;

  public final RelativeLayout titleBarLayout;

  public final ViewStubProxy dividerStub;

  public final ViewStubProxy leftStub;

  public final ViewStubProxy middleStub;

  public final ViewStubProxy rightStub;

  public TitleBarDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy contentStub, LinearLayout rootLayout, RelativeLayout titleBarLayout,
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
