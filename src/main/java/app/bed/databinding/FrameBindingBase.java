/*
 * Exposes the layout's FrameLayout as a single final field; the constructor stores it and forwards
 * the binding component, root and local field count to ViewDataBinding.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FrameBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  public FrameBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }
}
