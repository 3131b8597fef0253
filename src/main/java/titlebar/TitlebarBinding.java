/*
 * Abstract binding for a title bar that holds the root LinearLayout, the RelativeLayout bar and
 * five ViewStubProxy slots for content, divider, left, middle and right; its constructor only
 * stores what the subclass passes in.
 */
package titlebar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class TitlebarBinding extends ViewDataBinding {
  
  public final ViewStubProxy contentStub;

  public final LinearLayout rootLayout;

  public final RelativeLayout titleBar;

  public TitlebarBinding(Object component, View root, int count, ViewStubProxy contentStub, LinearLayout rootLayout, RelativeLayout titleBar, ViewStubProxy dividerStub, ViewStubProxy leftStub, ViewStubProxy middleStub, ViewStubProxy rightStub) {
    super(component, root, count);
    this.contentStub = contentStub;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.dividerStub = dividerStub;
    this.leftStub = leftStub;
    this.middleStub = middleStub;
    this.rightStub = rightStub;
  }
  /**
   * These four stub fields are declared after the constructor but are final and assigned there
   * like the others.
   */
  public final ViewStubProxy dividerStub;
  public final ViewStubProxy leftStub;
  public final ViewStubProxy middleStub;
  public final ViewStubProxy rightStub;
}
