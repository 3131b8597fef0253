/*
 * Data binding base class that exposes one RelativeLayout, rootLayout. A subclass supplies it when
 * it calls this constructor with the binding component and the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RootBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  public RootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
