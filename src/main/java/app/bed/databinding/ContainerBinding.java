/*
 * Holds one final FrameLayout reference, container, which a subclass constructor sets once right
 * after the ViewDataBinding setup.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
  public final FrameLayout container;

  public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
