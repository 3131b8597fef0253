/*
 * Holds the sixteen views of a sleep report card as final fields, which a data-binding subclass
 * such as SleepReportBinding2 assigns once through the constructor. They include two circular
 * progress views, two rounded sections, several relative layouts and labels, and a status icon.
 */
package report.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.v3.view.CircularProgressView;
import com.dalsatec.module_common.view.RoundRelativeLayout;

public abstract class SleepReportBaseBinding extends ViewDataBinding {
  public final ImageView ivNowStatus;

  public final LinearLayout llTop;

  /**
   * In SleepReportBinding2 this receives nProgressView (slot 3), while sideProgress receives
   * wProgressView (slot 2).
   */
  public final CircularProgressView mainProgress;

  public final RelativeLayout headerSection;

  public final RelativeLayout section1;

  public final RelativeLayout section2;

  public final RelativeLayout rlTop;

  public final TextView tvItemExplain;

  public final TextView lastDataText;

  public final TextView nowDataText;

  public final TextView tipText1;

  public final TextView tipText2;

  public final TextView itemExplainText;

  public final RoundRelativeLayout roundSection1;

  public final RoundRelativeLayout roundSection2;

  public final CircularProgressView sideProgress;

  /**
   * Stores every argument unchanged and in order. The field names do not decide which layout view
   * each field receives; the subclass's slot list does.
   */
  public SleepReportBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNowStatus, LinearLayout llTop, CircularProgressView mainProgress,
      RelativeLayout headerSection, RelativeLayout section1, RelativeLayout section2,
      RelativeLayout rlTop, TextView tvItemExplain, TextView lastDataText, TextView nowDataText,
      TextView tipText1, TextView tipText2, TextView itemExplainText,
      RoundRelativeLayout roundSection1, RoundRelativeLayout roundSection2,
      CircularProgressView sideProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNowStatus = ivNowStatus;
    this.llTop = llTop;
    this.mainProgress = mainProgress;
    this.headerSection = headerSection;
    this.section1 = section1;
    this.section2 = section2;
    this.rlTop = rlTop;
    this.tvItemExplain = tvItemExplain;
    this.lastDataText = lastDataText;
    this.nowDataText = nowDataText;
    this.tipText1 = tipText1;
    this.tipText2 = tipText2;
    this.itemExplainText = itemExplainText;
    this.roundSection1 = roundSection1;
    this.roundSection2 = roundSection2;
    this.sideProgress = sideProgress;
  }
}
