/*
 * Holds a tip TextView and the LinearLayout around it, stored once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TipLayoutBinding extends ViewDataBinding {
  public final TextView tvTip;

  public final LinearLayout llTip;

  /**
   * tvTip is the first parameter and llTip the second; both are stored unchecked.
   */
  public TipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTip, LinearLayout llTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip = tvTip;
    this.llTip = llTip;
  }
}
