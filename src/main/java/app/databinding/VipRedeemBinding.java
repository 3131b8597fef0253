/*
 * Holds typed references to thirteen views of one layout. They include a Button, a
 * CircleImageView, a LimitLengthEditext, an ImageView, four RelativeLayouts, four TextViews and
 * the binding of an included layout. A data binding subclass looks them up and passes them in, and
 * each is stored once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belririo.developer.view.editetext.LimitLengthEditext;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class VipRedeemBinding extends ViewDataBinding {

  @NonNull
  public final Button btnOpenRedeemCode;

  @NonNull
  public final CircleImageView cvHead;

  @NonNull
  public final LimitLengthEditext etInputVipCode;

  /**
   * The binding of an included layout rather than a plain view. The subclass produces it with
   * VipScreenBinding.bind and passes null when that include was not found.
   */
  @NonNull
  public final VipScreenBinding includeRedeemCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlHead1;

  @NonNull
  public final RelativeLayout rlHeadMyvip;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvNameAndHello;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvVipEndDate;

  @NonNull
  public final TextView tvVipTip;

  /**
   * Four RelativeLayouts and four TextViews share types, so the compiler cannot catch two of them
   * passed in swapped positions.
   */
  public VipRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOpenRedeemCode, CircleImageView cvHead, LimitLengthEditext etInputVipCode,
      VipScreenBinding includeRedeemCode, ImageView ivBack, RelativeLayout rlHead,
      RelativeLayout rlHead1, RelativeLayout rlHeadMyvip, RelativeLayout rlTitle,
      TextView tvNameAndHello, TextView tvTitleName, TextView tvVipEndDate, TextView tvVipTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenRedeemCode = btnOpenRedeemCode;
    this.cvHead = cvHead;
    this.etInputVipCode = etInputVipCode;
    this.includeRedeemCode = includeRedeemCode;
    this.ivBack = ivBack;
    this.rlHead = rlHead;
    this.rlHead1 = rlHead1;
    this.rlHeadMyvip = rlHeadMyvip;
    this.rlTitle = rlTitle;
    this.tvNameAndHello = tvNameAndHello;
    this.tvTitleName = tvTitleName;
    this.tvVipEndDate = tvVipEndDate;
    this.tvVipTip = tvVipTip;
  }
}
