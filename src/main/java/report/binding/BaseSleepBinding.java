/*
 * Abstract data-binding base that holds the views of one large layout as public final fields. The
 * constructor assigns each field once from the objects a subclass passes in. The fields include a
 * slider, a refresh layout, a rounded container, many RelativeLayout rows, TextView labels and
 * ImageViews, plus five plain View fields declared after the constructor. titleBar is different:
 * it holds a nested CircularProgressBinding rather than a view, so the included layout's own views
 * are reached through that binding. The class adds no behavior of its own beyond storing these
 * references.
 */
package report.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSleepBinding extends ViewDataBinding {
  /**
   * The constructor stores each argument as given without checking it, so a null argument leaves
   * the matching field null for the life of the binding.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout bubbleBg;

  public final com.litao.slider.NiftySlider sliderSleep;

  public final android.widget.ImageView ivItemJs;

  public final android.widget.LinearLayout llModule;

  public final android.widget.ImageView ivItemNext;

  public final android.widget.ImageView ivItemStatus;

  public final android.widget.LinearLayout llSleepstage;

  public final android.widget.RelativeLayout rlDeeplx;

  public final android.widget.TextView textLabel1;

  public final android.widget.RelativeLayout rlJz;

  public final android.widget.TextView tvNoon30;

  public final android.widget.RelativeLayout rowLayout3;

  public final android.widget.TextView textLabel3;

  public final android.widget.RelativeLayout rlNoonsleepModule;

  public final android.widget.TextView tvItemStatus;

  public final android.widget.RelativeLayout rlSleepEfficiency;

  public final android.widget.TextView textLabel5;

  public final android.widget.RelativeLayout rlSleepDuration;

  public final android.widget.TextView textLabel6;

  public final android.widget.RelativeLayout rlDeepSleep;

  public final android.widget.TextView textLabel7;

  public final android.widget.RelativeLayout rowLayout8;

  public final android.widget.TextView textLabel8;

  public final android.widget.RelativeLayout rowLayout9;

  public final android.widget.TextView tvNoonDuration;

  public final android.widget.RelativeLayout rlSleeptrendBodymovement;

  public final android.widget.TextView tvWakeTime;

  public final android.widget.RelativeLayout rlSleeptrendSleepTime;

  public final android.widget.TextView tvSleepTime;

  public final android.widget.RelativeLayout rlSleeptrendSleepDuration;

  public final android.widget.RelativeLayout rlSleeptrendSleepEffciency;

  public final android.widget.RelativeLayout rowLayout14;

  public final android.widget.RelativeLayout rlSleepGrade;

  public final android.widget.ImageView ivNoonIndex;

  public final android.widget.TextView tvStageDetail;

  public final android.widget.RelativeLayout panelTop;

  public final com.dalsatec.module_common.view.RoundRelativeLayout roundLayout;

  public final com.fennovo.refreshlayout.MyRefreshLayout refreshLayout;

  /**
   * This field holds a binding object, not a view. Its views are fields of
   * CircularProgressBinding, reached as titleBar followed by the field name.
   */
  public final report.binding.CircularProgressBinding titleBar;

  /**
   * The parameters follow a different order from the field declarations. For example, block comes
   * first here but is declared last, and viewSlideLine sits in the middle of the list. Most
   * parameters share a type with others, so a subclass must match each argument to its parameter
   * name. Swapping two RelativeLayouts or two TextViews would still compile and bind the wrong
   * view.
   */
  public BaseSleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View block, androidx.constraintlayout.widget.ConstraintLayout bubbleBg,
      android.widget.TextView tvStageDetail, report.binding.CircularProgressBinding titleBar,
      android.widget.ImageView ivItemJs, android.widget.ImageView ivItemNext,
      android.widget.ImageView ivItemStatus, android.widget.ImageView ivNoonIndex,
      android.widget.RelativeLayout panelTop, android.widget.LinearLayout llModule,
      android.widget.LinearLayout llSleepstage, com.litao.slider.NiftySlider sliderSleep,
      android.widget.RelativeLayout rlDeeplx, android.widget.RelativeLayout rlJz,
      android.widget.RelativeLayout rowLayout3, android.widget.RelativeLayout rlNoonsleepModule,
      android.widget.RelativeLayout rlSleepEfficiency, android.widget.RelativeLayout rlSleepDuration,
      android.widget.RelativeLayout rlDeepSleep, android.widget.RelativeLayout rowLayout8,
      android.widget.RelativeLayout rowLayout9, android.widget.RelativeLayout rlSleeptrendBodymovement,
      android.widget.RelativeLayout rlSleeptrendSleepTime, android.widget.RelativeLayout rlSleeptrendSleepDuration,
      android.widget.RelativeLayout rlSleeptrendSleepEffciency, android.widget.RelativeLayout rowLayout14,
      android.widget.RelativeLayout rlSleepGrade,
      com.dalsatec.module_common.view.RoundRelativeLayout roundLayout, View viewSlideLine,
      com.fennovo.refreshlayout.MyRefreshLayout refreshLayout, android.widget.TextView textLabel1,
      android.widget.TextView tvNoon30, android.widget.TextView textLabel3,
      android.widget.TextView tvItemStatus, android.widget.TextView textLabel5,
      android.widget.TextView textLabel6, android.widget.TextView textLabel7,
      android.widget.TextView textLabel8, android.widget.TextView tvNoonDuration,
      android.widget.TextView tvWakeTime, android.widget.TextView tvSleepTime, View viewNoonShort,
      View viewNoonMedium, View viewNoonLong) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
    // This class declares none of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleBg = bubbleBg;
    this.sliderSleep = sliderSleep;
    this.ivItemJs = ivItemJs;
    this.llModule = llModule;
    this.ivItemNext = ivItemNext;
    this.ivItemStatus = ivItemStatus;
    this.llSleepstage = llSleepstage;
    this.rlDeeplx = rlDeeplx;
    this.textLabel1 = textLabel1;
    this.rlJz = rlJz;
    this.tvNoon30 = tvNoon30;
    this.rowLayout3 = rowLayout3;
    this.textLabel3 = textLabel3;
    this.rlNoonsleepModule = rlNoonsleepModule;
    this.tvItemStatus = tvItemStatus;
    this.rlSleepEfficiency = rlSleepEfficiency;
    this.textLabel5 = textLabel5;
    this.rlSleepDuration = rlSleepDuration;
    this.textLabel6 = textLabel6;
    this.rlDeepSleep = rlDeepSleep;
    this.textLabel7 = textLabel7;
    this.rowLayout8 = rowLayout8;
    this.textLabel8 = textLabel8;
    this.rowLayout9 = rowLayout9;
    this.tvNoonDuration = tvNoonDuration;
    this.rlSleeptrendBodymovement = rlSleeptrendBodymovement;
    this.tvWakeTime = tvWakeTime;
    this.rlSleeptrendSleepTime = rlSleeptrendSleepTime;
    this.tvSleepTime = tvSleepTime;
    this.rlSleeptrendSleepDuration = rlSleeptrendSleepDuration;
    this.rlSleeptrendSleepEffciency = rlSleeptrendSleepEffciency;
    this.rowLayout14 = rowLayout14;
    this.rlSleepGrade = rlSleepGrade;
    this.ivNoonIndex = ivNoonIndex;
    this.tvStageDetail = tvStageDetail;
    this.panelTop = panelTop;
    this.roundLayout = roundLayout;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    // These five plain View fields are declared below the constructor. Java still requires every
    // final field to be assigned before the constructor returns, so they must stay in this block.
    this.block = block;
    this.viewNoonShort = viewNoonShort;
    this.viewNoonMedium = viewNoonMedium;
    this.viewNoonLong = viewNoonLong;
    this.viewSlideLine = viewSlideLine;
  }
  /**
   * Final fields may appear anywhere in the class body. Their position after the constructor
   * changes nothing about when they are set.
   */
  public final View block;
  public final View viewNoonShort;
  public final View viewNoonMedium;
  public final View viewNoonLong;
  public final View viewSlideLine;
}
