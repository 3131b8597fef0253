/*
 * Holds typed references to a ViewPager, a skip text view, an indicator row and four indicator
 * check boxes. A subclass constructor sets them once as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class GuideBinding extends ViewDataBinding {
  public final CheckBox cbIndicator1;

  public final CheckBox cbIndicator2;

  public final CheckBox cbIndicator3;

  public final CheckBox cbIndicator4;

  public final LinearLayout llIndicator;

  public final TextView tvSkip;

  public final ViewPager viewpager;

  /**
   * The four CheckBox parameters share one type, so passing them out of order still compiles but
   * swaps which field points at which box; callers must keep cbIndicator1 to cbIndicator4 in this
   * order.
   */
  public GuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbIndicator1, CheckBox cbIndicator2, CheckBox cbIndicator3, CheckBox cbIndicator4,
      LinearLayout llIndicator, TextView tvSkip, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbIndicator1 = cbIndicator1;
    this.cbIndicator2 = cbIndicator2;
    this.cbIndicator3 = cbIndicator3;
    this.cbIndicator4 = cbIndicator4;
    this.llIndicator = llIndicator;
    this.tvSkip = tvSkip;
    this.viewpager = viewpager;
  }
}
