/*
 * Holds final references to the views of one layout, including a SlideRecyclerView list and a
 * MyRefreshLayout. A subclass collects the views and passes them to the constructor. The
 * constructor first hands the component, root and local field count to ViewDataBinding, then
 * stores each reference once.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_common.view.SlideRecyclerView;
import com.fennovo.refreshlayout.MyRefreshLayout;

public abstract class ExplainBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView ivTip;

  public final ImageView ivTip2;

  public final LinearLayout llExpalin;

  public final SlideRecyclerView rvList;

  public final MyRefreshLayout swipeRefreshLayout;

  public final TextView tvNotice1;

  public final TextView tvNotice2;

  public final TextView tvTip;

  public final TextView tvTip1;

  public final TextView tvTip2;

  /**
   * Order alone decides which field gets which view. The two ImageViews and the five TextViews are
   * interchangeable by type, so a swapped argument compiles silently.
   */
  public ExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivTip, ImageView ivTip2, LinearLayout llExpalin,
      SlideRecyclerView rvList, MyRefreshLayout swipeRefreshLayout, TextView tvNotice1,
      TextView tvNotice2, TextView tvTip, TextView tvTip1, TextView tvTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivTip = ivTip;
    this.ivTip2 = ivTip2;
    this.llExpalin = llExpalin;
    this.rvList = rvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNotice1 = tvNotice1;
    this.tvNotice2 = tvNotice2;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }
}
