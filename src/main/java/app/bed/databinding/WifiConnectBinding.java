/*
 * Holds final references to the views of one form layout: a confirm Button, name and password
 * views, icons, a NestedScrollView and several RelativeLayouts. A subclass supplies each view. The
 * constructor first calls ViewDataBinding with the component, root and local field count, then
 * assigns every field once.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class WifiConnectBinding extends ViewDataBinding {
  public final Button btnConfirm;

  /**
   * Declared as TextView, unlike etWifiPsd, which is an EditText. Without a cast, callers get only
   * the TextView API here.
   */
  public final TextView etWifiName;

  public final EditText etWifiPsd;

  public final ImageView ivTip;

  public final ImageView ivWifiName;

  public final ImageView ivWifiPsd;

  public final ImageView ivDelete;

  public final NestedScrollView nsvEvent;

  public final RelativeLayout rlWifiName;

  public final RelativeLayout rlWifiPsd;

  public final RelativeLayout rlWifiPsd1;

  public final TextView tvChangeWifi;

  public final TextView tvTip;

  /**
   * The four ImageViews, three RelativeLayouts and three TextViews are interchangeable by type, so
   * argument order must match the field order.
   */
  public WifiConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, TextView etWifiName, EditText etWifiPsd, ImageView ivTip,
      ImageView ivWifiName, ImageView ivWifiPsd, ImageView ivDelete, NestedScrollView nsvEvent,
      RelativeLayout rlWifiName, RelativeLayout rlWifiPsd, RelativeLayout rlWifiPsd1,
      TextView tvChangeWifi, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etWifiName = etWifiName;
    this.etWifiPsd = etWifiPsd;
    this.ivTip = ivTip;
    this.ivWifiName = ivWifiName;
    this.ivWifiPsd = ivWifiPsd;
    this.ivDelete = ivDelete;
    this.nsvEvent = nsvEvent;
    this.rlWifiName = rlWifiName;
    this.rlWifiPsd = rlWifiPsd;
    this.rlWifiPsd1 = rlWifiPsd1;
    this.tvChangeWifi = tvChangeWifi;
    this.tvTip = tvTip;
  }
}
