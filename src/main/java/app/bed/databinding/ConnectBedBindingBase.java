/*
 * Keeps final references to a Button, a FrameLayout, two ImageViews and two RelativeLayouts of one
 * layout so callers use fields instead of id lookups. The constructor stores each argument and
 * passes the binding component, root and local field count to ViewDataBinding.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ConnectBedBindingBase extends ViewDataBinding {
  @NonNull
  public final Button connectButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBedBg;

  @NonNull
  public final ImageView ivBedNocBg;

  /**
   * Filled from the view with id rlBedNoC, while noBedRoot comes from rlNoBed; the field names do
   * not follow the ids.
   */
  @NonNull
  public final RelativeLayout bedNocRoot;

  @NonNull
  public final RelativeLayout noBedRoot;

  public ConnectBedBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button connectButton, FrameLayout container, ImageView ivBedBg, ImageView ivBedNocBg,
      RelativeLayout bedNocRoot, RelativeLayout noBedRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectButton = connectButton;
    this.container = container;
    this.ivBedBg = ivBedBg;
    this.ivBedNocBg = ivBedNocBg;
    this.bedNocRoot = bedNocRoot;
    this.noBedRoot = noBedRoot;
  }
}
