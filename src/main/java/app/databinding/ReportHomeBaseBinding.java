/*
 * Declares an abstract binding base that holds final, typed references to a layout's views: nine
 * ConstraintLayout sections, a status image, a list, thirteen text views and two divider views. A
 * subclass maps the layout and passes each view in through the constructor, which stores them as
 * given, nulls included. No binding logic lives here; rebind scheduling is inherited from
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReportHomeBaseBinding extends ViewDataBinding {
  public final ConstraintLayout clHeader;

  public final ConstraintLayout clDataCompare;

  public final ConstraintLayout clAdvice;

  public final ConstraintLayout clHelp;

  public final ImageView ivStatus;

  public final ConstraintLayout clResult1;

  public final ConstraintLayout clResult2;

  public final ConstraintLayout clResult3;

  public final ConstraintLayout clResult4;

  public final RecyclerView rvList;

  public final ConstraintLayout clEffect;

  public final TextView tvTitle;

  public final TextView tvContent1;

  public final TextView tvContent2;

  public final TextView tvDate;

  public final TextView tvName;

  public final TextView tvGender;

  public final TextView tvStatus;

  public final TextView tvResult;

  public final TextView tvAdvice;

  public final TextView tvHelp;

  public final TextView tvTip;

  public final TextView tvSubtitle;

  public final TextView tvFooter;

  public final View viewDivider1;

  public final View viewDivider2;

  /**
   * Parameters are positional and many share a type, such as clResult1 to clResult4 and the
   * thirteen TextViews, so swapping two arguments in a subclass still compiles but wires the wrong
   * views.
   */
  public ReportHomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ConstraintLayout clDataCompare, ConstraintLayout clAdvice,
      ConstraintLayout clHelp, ImageView ivStatus, ConstraintLayout clResult1,
      ConstraintLayout clResult2, ConstraintLayout clResult3, ConstraintLayout clResult4,
      RecyclerView rvList, ConstraintLayout clEffect, TextView tvTitle, TextView tvContent1,
      TextView tvContent2, TextView tvDate, TextView tvName, TextView tvGender, TextView tvStatus,
      TextView tvResult, TextView tvAdvice, TextView tvHelp, TextView tvTip, TextView tvSubtitle,
      TextView tvFooter, View viewDivider1, View viewDivider2) {
    // ViewDataBinding uses the local field count to size its tracking of observed fields, so it
    // must match what the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.clDataCompare = clDataCompare;
    this.clAdvice = clAdvice;
    this.clHelp = clHelp;
    this.ivStatus = ivStatus;
    this.clResult1 = clResult1;
    this.clResult2 = clResult2;
    this.clResult3 = clResult3;
    this.clResult4 = clResult4;
    // The only list in this base; nothing here sets an adapter or layout manager on it.
    this.rvList = rvList;
    this.clEffect = clEffect;
    this.tvTitle = tvTitle;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvGender = tvGender;
    this.tvStatus = tvStatus;
    this.tvResult = tvResult;
    this.tvAdvice = tvAdvice;
    this.tvHelp = tvHelp;
    this.tvTip = tvTip;
    this.tvSubtitle = tvSubtitle;
    this.tvFooter = tvFooter;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }
}
