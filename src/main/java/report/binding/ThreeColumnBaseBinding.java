/*
 * Holds three LinearLayout columns as final fields, assigned in order once when a data-binding
 * subclass passes them to the constructor with the arguments for ViewDataBinding.
 */
package report.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeColumnBaseBinding extends ViewDataBinding {
  public final LinearLayout column1;

  public final LinearLayout column2;

  public final LinearLayout column3;

  public ThreeColumnBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout column1, LinearLayout column2, LinearLayout column3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.column1 = column1;
    this.column2 = column2;
    this.column3 = column3;
  }
}
