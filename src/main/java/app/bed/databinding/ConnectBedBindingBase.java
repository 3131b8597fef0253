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
  public final Button btnConnectBed;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBedBg;

  @NonNull
  public final ImageView ivBedNocBg;

  @NonNull
  public final RelativeLayout rlBedNoC;

  @NonNull
  public final RelativeLayout rlNoBed;

  /**
   * Argument order matters: the subclass passes bindings entries by position, so swapping two
   * parameters of the same type would compile and silently mix views.
   */
  public ConnectBedBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConnectBed, FrameLayout container, ImageView ivBedBg, ImageView ivBedNocBg,
      RelativeLayout rlBedNoC, RelativeLayout rlNoBed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnectBed = btnConnectBed;
    this.container = container;
    this.ivBedBg = ivBedBg;
    this.ivBedNocBg = ivBedNocBg;
    this.rlBedNoC = rlBedNoC;
    this.rlNoBed = rlNoBed;
  }
}
