/*
 * Holds typed references to fifteen views of one layout: six ImageViews, three RelativeLayouts, a
 * SeekBar, four TextViews and a Toolbar. A subclass looks the views up once and passes them to the
 * constructor. The fields are final, so callers read them directly afterwards and they never
 * change for the life of the binding.
 */
package app.player.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPause;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnPrev;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivTitlebarLeft;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final RelativeLayout rlProcess;

  @NonNull
  public final RelativeLayout rlTitleRoot;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView titlebarMiddle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTotal;

  /**
   * Stores each passed view in the field of the same name with no checks. The three leading
   * arguments go unchanged to ViewDataBinding. The subclass passes 0 for _localFieldCount, so no
   * observable fields are tracked.
   */
  public PlayerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnNext, ImageView btnPause, ImageView btnPlay, ImageView btnPrev,
      ImageView ivImage, ImageView ivTitlebarLeft, RelativeLayout rlBtn, RelativeLayout rlProcess,
      RelativeLayout rlTitleRoot, SeekBar seekBar, TextView titlebarMiddle, Toolbar toolbar,
      TextView tvName, TextView tvProgress, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnPrev = btnPrev;
    this.ivImage = ivImage;
    this.ivTitlebarLeft = ivTitlebarLeft;
    this.rlBtn = rlBtn;
    this.rlProcess = rlProcess;
    this.rlTitleRoot = rlTitleRoot;
    this.seekBar = seekBar;
    this.titlebarMiddle = titlebarMiddle;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvTotal = tvTotal;
  }
}
