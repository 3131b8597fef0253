/*
 * Keeps the frame that hosts fragments and the enclosing relative layout as final fields, set once
 * by a data-binding subclass through the constructor.
 */
package report.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentContainerBaseBinding extends ViewDataBinding {
  public final FrameLayout fragmentContainer;

  public final RelativeLayout rootSection;

  public FragmentContainerBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, RelativeLayout rootSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.rootSection = rootSection;
  }
}
