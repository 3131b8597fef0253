/*
 * Holds final references to two Buttons, two ScrollViews and two TextViews of one layout. The
 * constructor stores each argument in its matching field and passes the binding component, root
 * and local field count to ViewDataBinding.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ScrollBindingBase extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ScrollView firstScrollView;

  @NonNull
  public final ScrollView secondScrollView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Each type comes as a pair, confirm before cancel and first before second, so swapping a pair
   * compiles and silently crosses the fields.
   */
  public ScrollBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button cancelButton, ScrollView firstScrollView,
      ScrollView secondScrollView, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.firstScrollView = firstScrollView;
    this.secondScrollView = secondScrollView;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
