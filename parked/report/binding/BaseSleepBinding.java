package report.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the sleep page layout, holding one final reference per view with an id, assigned
 * once in the constructor.
 */
public abstract class BaseSleepBinding extends ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  public final com.litao.slider.NiftySlider slider;

  public final android.widget.ImageView iconLeft;

  public final android.widget.LinearLayout panelLeft;

  public final android.widget.ImageView iconRight;

  public final android.widget.ImageView iconCenter;

  public final android.widget.LinearLayout panelRight;

  public final android.widget.RelativeLayout rowLayout1;

  public final android.widget.TextView textLabel1;

  public final android.widget.RelativeLayout rowLayout2;

  public final android.widget.TextView textLabel2;

  public final android.widget.RelativeLayout rowLayout3;

  public final android.widget.TextView textLabel3;

  public final android.widget.RelativeLayout rowLayout4;

  public final android.widget.TextView textLabel4;

  public final android.widget.RelativeLayout rowLayout5;

  public final android.widget.TextView textLabel5;

  public final android.widget.RelativeLayout rowLayout6;

  public final android.widget.TextView textLabel6;

  public final android.widget.RelativeLayout rowLayout7;

  public final android.widget.TextView textLabel7;

  public final android.widget.RelativeLayout rowLayout8;

  public final android.widget.TextView textLabel8;

  public final android.widget.RelativeLayout rowLayout9;

  public final android.widget.TextView textLabel9;

  public final android.widget.RelativeLayout rowLayout10;

  public final android.widget.TextView textLabel10;

  public final android.widget.RelativeLayout rowLayout11;

  public final android.widget.TextView textLabel11;

  public final android.widget.RelativeLayout rowLayout12;

  public final android.widget.RelativeLayout rowLayout13;

  public final android.widget.RelativeLayout rowLayout14;

  public final android.widget.RelativeLayout rowLayout15;

  public final android.widget.ImageView iconBack;

  public final android.widget.TextView titleText;

  public final android.widget.RelativeLayout panelTop;

  public final com.dalsatec.module_common.view.RoundRelativeLayout roundLayout;

  public final com.fennovo.refreshlayout.MyRefreshLayout refreshLayout;

  public final report.binding.TitleBarBinding titleBar;

  /**
   * Parameters come in a different order than the fields, so a caller must match this signature
   * exactly; passing views in field order would swap same-typed views such as the rows or labels.
   */
  public BaseSleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topView, androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.TextView titleText, report.binding.TitleBarBinding titleBar,
      android.widget.ImageView iconLeft, android.widget.ImageView iconRight,
      android.widget.ImageView iconCenter, android.widget.ImageView iconBack,
      android.widget.RelativeLayout panelTop, android.widget.LinearLayout panelLeft,
      android.widget.LinearLayout panelRight, com.litao.slider.NiftySlider slider,
      android.widget.RelativeLayout rowLayout1, android.widget.RelativeLayout rowLayout2,
      android.widget.RelativeLayout rowLayout3, android.widget.RelativeLayout rowLayout4,
      android.widget.RelativeLayout rowLayout5, android.widget.RelativeLayout rowLayout6,
      android.widget.RelativeLayout rowLayout7, android.widget.RelativeLayout rowLayout8,
      android.widget.RelativeLayout rowLayout9, android.widget.RelativeLayout rowLayout10,
      android.widget.RelativeLayout rowLayout11, android.widget.RelativeLayout rowLayout12,
      android.widget.RelativeLayout rowLayout13, android.widget.RelativeLayout rowLayout14,
      android.widget.RelativeLayout rowLayout15,
      com.dalsatec.module_common.view.RoundRelativeLayout roundLayout, View dividerView,
      com.fennovo.refreshlayout.MyRefreshLayout refreshLayout, android.widget.TextView textLabel1,
      android.widget.TextView textLabel2, android.widget.TextView textLabel3,
      android.widget.TextView textLabel4, android.widget.TextView textLabel5,
      android.widget.TextView textLabel6, android.widget.TextView textLabel7,
      android.widget.TextView textLabel8, android.widget.TextView textLabel9,
      android.widget.TextView textLabel10, android.widget.TextView textLabel11, View separatorTop,
      View separatorMiddle, View separatorBottom) {
    // The base class receives the binding component, root view and local field count before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.slider = slider;
    this.iconLeft = iconLeft;
    this.panelLeft = panelLeft;
    this.iconRight = iconRight;
    this.iconCenter = iconCenter;
    this.panelRight = panelRight;
    this.rowLayout1 = rowLayout1;
    this.textLabel1 = textLabel1;
    this.rowLayout2 = rowLayout2;
    this.textLabel2 = textLabel2;
    this.rowLayout3 = rowLayout3;
    this.textLabel3 = textLabel3;
    this.rowLayout4 = rowLayout4;
    this.textLabel4 = textLabel4;
    this.rowLayout5 = rowLayout5;
    this.textLabel5 = textLabel5;
    this.rowLayout6 = rowLayout6;
    this.textLabel6 = textLabel6;
    this.rowLayout7 = rowLayout7;
    this.textLabel7 = textLabel7;
    this.rowLayout8 = rowLayout8;
    this.textLabel8 = textLabel8;
    this.rowLayout9 = rowLayout9;
    this.textLabel9 = textLabel9;
    this.rowLayout10 = rowLayout10;
    this.textLabel10 = textLabel10;
    this.rowLayout11 = rowLayout11;
    this.textLabel11 = textLabel11;
    this.rowLayout12 = rowLayout12;
    this.rowLayout13 = rowLayout13;
    this.rowLayout14 = rowLayout14;
    this.rowLayout15 = rowLayout15;
    this.iconBack = iconBack;
    this.titleText = titleText;
    this.panelTop = panelTop;
    this.roundLayout = roundLayout;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    // These fields are declared after the constructor but are still final and assigned here like
    // the others.
    this.topView = topView;
    this.separatorTop = separatorTop;
    this.separatorMiddle = separatorMiddle;
    this.separatorBottom = separatorBottom;
    this.dividerView = dividerView;
  }
  public final View topView;
  public final View separatorTop;
  public final View separatorMiddle;
  public final View separatorBottom;
  public final View dividerView;
}
