/*
 * Holds final references to the views of one layout: cards, frames, text and image views, a
 * TabLayout, a ScaleView and a ScrollView. It also holds two nested ChartPartBinding objects for
 * included layouts. A subclass resolves all of them from the inflated tree and passes them in. The
 * constructor hands the component, root and local field count to ViewDataBinding before assigning
 * each field once.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.module_common.view.scaleview.ScaleView;

public abstract class MeasureBinding extends ViewDataBinding {
  public final CardView cardPart1;

  public final FrameLayout container;

  public final FrameLayout containerPlay;

  /**
   * A nested binding rather than a view, so its own fields reach the included layout's children.
   * MeasureBindingImpl passes null when the included view is absent.
   */
  public final ChartPartBinding includeBreath;

  public final ChartPartBinding includeHeart;

  public final ImageView ivClick;

  public final ImageView ivDian;

  public final ImageView ivJs;

  public final ImageView ivTipJs;

  public final RelativeLayout rlPart2;

  public final RelativeLayout rlPlay;

  public final RelativeLayout rlPrepare;

  public final RelativeLayout rlSnore;

  public final RelativeLayout rlStart;

  public final RelativeLayout rlStart1;

  public final RelativeLayout rlStep1;

  public final RelativeLayout rlTabLayout;

  public final ScaleView scaleView;

  /**
   * MeasureBindingImpl fills this from slot 0, the root of the tree, so scrollView is the
   * outermost view here.
   */
  public final ScrollView scrollView;

  public final TabLayout tablayout;

  public final TextView tvStep1;

  public final TextView tvStepNum1;

  public final TextView tvStepTip;

  public final TextView tvTip0;

  public final TextView tvTip1;

  public final TextView tvTitle;

  /**
   * Parameters follow the field order, not the slot order. Many share a type (eight
   * RelativeLayouts, six TextViews, four ImageViews, two ChartPartBindings), so a swapped argument
   * compiles but points a field at the wrong view.
   */
  public MeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPart1, FrameLayout container, FrameLayout containerPlay,
      ChartPartBinding includeBreath, ChartPartBinding includeHeart, ImageView ivClick,
      ImageView ivDian, ImageView ivJs, ImageView ivTipJs, RelativeLayout rlPart2,
      RelativeLayout rlPlay, RelativeLayout rlPrepare, RelativeLayout rlSnore,
      RelativeLayout rlStart, RelativeLayout rlStart1, RelativeLayout rlStep1,
      RelativeLayout rlTabLayout, ScaleView scaleView, ScrollView scrollView, TabLayout tablayout,
      TextView tvStep1, TextView tvStepNum1, TextView tvStepTip, TextView tvTip0, TextView tvTip1,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPart1 = cardPart1;
    this.container = container;
    this.containerPlay = containerPlay;
    this.includeBreath = includeBreath;
    this.includeHeart = includeHeart;
    this.ivClick = ivClick;
    this.ivDian = ivDian;
    this.ivJs = ivJs;
    this.ivTipJs = ivTipJs;
    this.rlPart2 = rlPart2;
    this.rlPlay = rlPlay;
    this.rlPrepare = rlPrepare;
    this.rlSnore = rlSnore;
    this.rlStart = rlStart;
    this.rlStart1 = rlStart1;
    this.rlStep1 = rlStep1;
    this.rlTabLayout = rlTabLayout;
    this.scaleView = scaleView;
    this.scrollView = scrollView;
    this.tablayout = tablayout;
    this.tvStep1 = tvStep1;
    this.tvStepNum1 = tvStepNum1;
    this.tvStepTip = tvStepTip;
    this.tvTip0 = tvTip0;
    this.tvTip1 = tvTip1;
    this.tvTitle = tvTitle;
  }
}
