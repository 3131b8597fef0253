/*
 * Holds final references to 39 views of one layout, so callers reach them as fields rather than by
 * id. These are one LottieAnimationView, six ImageViews, 19 TextViews, four LinearLayouts and nine
 * RelativeLayouts. The constructor is the only writer: it takes every view positionally, stores
 * each into the field of the same name and forwards the binding component, root and local field
 * count to ViewDataBinding. It does no lookup, cast or null check itself, so whoever calls it
 * decides which view ends up in which field.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

@SuppressWarnings("unchecked")
public abstract class HomeBindingBase extends ViewDataBinding {
  /**
   * The only view from the Lottie library; every other field is a plain Android widget.
   */
  @NonNull
  public final LottieAnimationView animView3;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final TextView articleTitle1;

  @NonNull
  public final ImageView emailImg;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final ImageView labelImg;

  @NonNull
  public final ImageView labelImg1;

  @NonNull
  public final ImageView logoImg1;

  @NonNull
  public final ImageView logoImg2;

  @NonNull
  public final TextView logoText;

  /**
   * mBottomLinear, its two numbered siblings and phoneMedication are LinearLayouts, while every
   * row field is a RelativeLayout, so code written for one group's type does not fit the other.
   */
  @NonNull
  public final LinearLayout mBottomLinear;

  @NonNull
  public final LinearLayout mBottomLinear1;

  @NonNull
  public final LinearLayout mBottomLinear2;

  @NonNull
  public final TextView offlineDtTour;

  @NonNull
  public final LinearLayout phoneMedication;

  @NonNull
  public final RelativeLayout row1;

  @NonNull
  public final RelativeLayout row2;

  @NonNull
  public final RelativeLayout row3;

  @NonNull
  public final RelativeLayout row4;

  @NonNull
  public final RelativeLayout rowMeeg;

  @NonNull
  public final RelativeLayout rowMit;

  @NonNull
  public final RelativeLayout rowOutDoor;

  @NonNull
  public final RelativeLayout rowPhone;

  @NonNull
  public final RelativeLayout rowWake;

  @NonNull
  public final TextView tvBreatheCount;

  @NonNull
  public final TextView tvBreatheCount1;

  @NonNull
  public final TextView tvBreatheCount10;

  @NonNull
  public final TextView tvBreatheCount11;

  @NonNull
  public final TextView tvBreatheCount12;

  @NonNull
  public final TextView tvBreatheCount13;

  @NonNull
  public final TextView tvBreatheCount14;

  @NonNull
  public final TextView tvBreatheCount15;

  /**
   * Declared after tvBreatheCount15 and taken in the same position by the constructor, so a caller
   * passing the count views in numeric order would put this view in the wrong field.
   */
  @NonNull
  public final TextView tvBreatheCount8;

  @NonNull
  public final TextView tvFreeTimeHua;

  @NonNull
  public final TextView tvFreeTimeSocket;

  @NonNull
  public final TextView tvFreeTimeSr;

  @NonNull
  public final TextView tvFreeTimeSukao;

  @NonNull
  public final TextView tvTitlebarRight;

  @NonNull
  public final TextView tvText;

  /**
   * The last 15 parameters are all TextViews and most earlier neighbours share a type too, so a
   * swapped pair compiles and only shows up as the wrong view changing on screen.
   */
  public HomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animView3, TextView articleTitle, TextView articleTitle1,
      ImageView emailImg, ImageView infoImg, ImageView labelImg, ImageView labelImg1,
      ImageView logoImg1, ImageView logoImg2, TextView logoText, LinearLayout mBottomLinear,
      LinearLayout mBottomLinear1, LinearLayout mBottomLinear2, TextView offlineDtTour,
      LinearLayout phoneMedication, RelativeLayout row1, RelativeLayout row2, RelativeLayout row3,
      RelativeLayout row4, RelativeLayout rowMeeg, RelativeLayout rowMit,
      RelativeLayout rowOutDoor, RelativeLayout rowPhone, RelativeLayout rowWake,
      TextView tvBreatheCount, TextView tvBreatheCount1, TextView tvBreatheCount10,
      TextView tvBreatheCount11, TextView tvBreatheCount12, TextView tvBreatheCount13,
      TextView tvBreatheCount14, TextView tvBreatheCount15, TextView tvBreatheCount8,
      TextView tvFreeTimeHua, TextView tvFreeTimeSocket, TextView tvFreeTimeSr,
      TextView tvFreeTimeSukao, TextView tvTitlebarRight, TextView tvText) {
    // _localFieldCount is passed through unchanged; nothing in this class reads observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.animView3 = animView3;
    this.articleTitle = articleTitle;
    this.articleTitle1 = articleTitle1;
    this.emailImg = emailImg;
    this.infoImg = infoImg;
    this.labelImg = labelImg;
    this.labelImg1 = labelImg1;
    this.logoImg1 = logoImg1;
    this.logoImg2 = logoImg2;
    this.logoText = logoText;
    this.mBottomLinear = mBottomLinear;
    this.mBottomLinear1 = mBottomLinear1;
    this.mBottomLinear2 = mBottomLinear2;
    this.offlineDtTour = offlineDtTour;
    this.phoneMedication = phoneMedication;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.rowMeeg = rowMeeg;
    this.rowMit = rowMit;
    this.rowOutDoor = rowOutDoor;
    this.rowPhone = rowPhone;
    this.rowWake = rowWake;
    this.tvBreatheCount = tvBreatheCount;
    this.tvBreatheCount1 = tvBreatheCount1;
    this.tvBreatheCount10 = tvBreatheCount10;
    this.tvBreatheCount11 = tvBreatheCount11;
    this.tvBreatheCount12 = tvBreatheCount12;
    this.tvBreatheCount13 = tvBreatheCount13;
    this.tvBreatheCount14 = tvBreatheCount14;
    this.tvBreatheCount15 = tvBreatheCount15;
    this.tvBreatheCount8 = tvBreatheCount8;
    this.tvFreeTimeHua = tvFreeTimeHua;
    this.tvFreeTimeSocket = tvFreeTimeSocket;
    this.tvFreeTimeSr = tvFreeTimeSr;
    this.tvFreeTimeSukao = tvFreeTimeSukao;
    this.tvTitlebarRight = tvTitlebarRight;
    this.tvText = tvText;
  }
}
