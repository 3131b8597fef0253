/*
 * Holds typed references to a layout's two buttons and a SubsamplingScaleImageView. A data binding
 * subclass looks up these views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class DeviceBindBinding extends ViewDataBinding {

  @NonNull
  public final Button btnAddDevice;

  @NonNull
  public final Button btnGoHome;

  /**
   * A SubsamplingScaleImageView, which shows large images by decoding them in tiles.
   */
  @NonNull
  public final SubsamplingScaleImageView ivDevice;

  public DeviceBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddDevice, Button btnGoHome, SubsamplingScaleImageView ivDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDevice = btnAddDevice;
    this.btnGoHome = btnGoHome;
    this.ivDevice = ivDevice;
  }
}
