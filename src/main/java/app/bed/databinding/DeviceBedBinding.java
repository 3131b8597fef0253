/*
 * Keeps final references to the views of one layout as public fields, so callers reach them
 * directly. A subclass gathers the views and passes them in, and the constructor forwards the
 * binding component, root view and local field count to ViewDataBinding before storing each view.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DeviceBedBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ImageView ivBedStatus;

  public final ImageView ivDeviceTo;

  public final RelativeLayout rlConnectDevice;

  public final RelativeLayout rlDevice;

  public final RelativeLayout rlTitle;

  public final TextView tvCtr;

  public final TextView tvDeviceId;

  public final TextView tvDeviceTitle;

  /**
   * Arguments are positional. The three RelativeLayouts and the three TextViews share types, so
   * passing them in the wrong order still compiles but swaps the fields.
   */
  public DeviceBedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivBedStatus, ImageView ivDeviceTo,
      RelativeLayout rlConnectDevice, RelativeLayout rlDevice, RelativeLayout rlTitle,
      TextView tvCtr, TextView tvDeviceId, TextView tvDeviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBedStatus = ivBedStatus;
    this.ivDeviceTo = ivDeviceTo;
    this.rlConnectDevice = rlConnectDevice;
    this.rlDevice = rlDevice;
    this.rlTitle = rlTitle;
    this.tvCtr = tvCtr;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceTitle = tvDeviceTitle;
  }
}
