/*
 * Holds typed references to six TextViews and one ImageView of a layout. A data binding subclass
 * looks them up and passes them to the constructor, and after that the fields never change.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceDetailBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivDeviceOutling;

  @NonNull
  public final TextView tvDeviceLasttime;

  @NonNull
  public final TextView tvDeviceLasttimeTip;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceOnlineNow;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvDeviceTypeTip;

  /**
   * Parameters are in alphabetical order of field name, not layout order. Callers must therefore
   * match each view to its parameter by name; because six of them are TextViews, a swap still
   * compiles.
   */
  public DeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeviceOutling, TextView tvDeviceLasttime, TextView tvDeviceLasttimeTip,
      TextView tvDeviceName, TextView tvDeviceOnlineNow, TextView tvDeviceType,
      TextView tvDeviceTypeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceOutling = ivDeviceOutling;
    this.tvDeviceLasttime = tvDeviceLasttime;
    this.tvDeviceLasttimeTip = tvDeviceLasttimeTip;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceOnlineNow = tvDeviceOnlineNow;
    this.tvDeviceType = tvDeviceType;
    this.tvDeviceTypeTip = tvDeviceTypeTip;
  }
}
