/*
 * Holds the single FrameLayout of a layout as frameRoot; a subclass supplies it once through the
 * constructor, and the field is final afterwards.
 */
package app.record.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameRoot;

  public FrameBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRoot = frameRoot;
  }
}
