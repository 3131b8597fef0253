/*
 * Holds typed references to ten views of one layout: two animation views, a Chronometer, two
 * ImageViews, two RelativeLayouts and three TextViews. A subclass looks them up once and passes
 * them to the constructor. The fields are final and are read directly by callers.
 */
package app.record.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class RecordBindingBase extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final Chronometer chronometerTime;

  @NonNull
  public final ImageView ivTitlebarLeft;

  @NonNull
  public final ImageView ivVoiceNotice;

  @NonNull
  public final RelativeLayout rlTitleRoot;

  @NonNull
  public final RelativeLayout rlVoiceNotice;

  @NonNull
  public final TextView titlebarMiddle;

  @NonNull
  public final TextView tvClickRecord;

  @NonNull
  public final TextView tvNotice2;

  /**
   * The argument order must match the subclass call exactly. Several parameters share a type, such
   * as ivTitlebarLeft and ivVoiceNotice, so a swap would still compile but attach the wrong view.
   */
  public RecordBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LottieAnimationView animationView1,
      Chronometer chronometerTime, ImageView ivTitlebarLeft, ImageView ivVoiceNotice,
      RelativeLayout rlTitleRoot, RelativeLayout rlVoiceNotice, TextView titlebarMiddle,
      TextView tvClickRecord, TextView tvNotice2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.animationView1 = animationView1;
    this.chronometerTime = chronometerTime;
    this.ivTitlebarLeft = ivTitlebarLeft;
    this.ivVoiceNotice = ivVoiceNotice;
    this.rlTitleRoot = rlTitleRoot;
    this.rlVoiceNotice = rlVoiceNotice;
    this.titlebarMiddle = titlebarMiddle;
    this.tvClickRecord = tvClickRecord;
    this.tvNotice2 = tvNotice2;
  }
}
