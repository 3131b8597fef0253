/*
 * Holds typed references to a layout's frame layout and its relative-layout root, each stored once
 * by the constructor after the ViewDataBinding base is set up.
 */
package app.databinding;

import androidx.annotation.NonNull;

public abstract class FragmentContainerBinding2 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fragmentContainer;
  @NonNull
  public final android.widget.RelativeLayout rootLayout;
  public FragmentContainerBinding2(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.FrameLayout fragmentContainer,
      android.widget.RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.rootLayout = rootLayout;
  }
}
