/*
 * Abstract data binding base holding, as final fields, a TextView and the root LinearLayout that
 * the subclass pulls from the inflated view.
 */
package titlebar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBase extends ViewDataBinding {
  
  public final TextView titleText;

  public final LinearLayout rootLayout;

  public TitleTextBase(Object component, View root, int count, TextView titleText, LinearLayout rootLayout) {
    super(component, root, count);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }
}
