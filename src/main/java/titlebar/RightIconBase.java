/*
 * Abstract data binding base that keeps, as final fields, an ImageView and its root LinearLayout
 * handed in by the subclass constructor.
 */
package titlebar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RightIconBase extends ViewDataBinding {
  
  public final ImageView iconView;

  public final LinearLayout rootLayout;

  public RightIconBase(Object component, View root, int count, ImageView iconView, LinearLayout rootLayout) {
    super(component, root, count);
    this.iconView = iconView;
    this.rootLayout = rootLayout;
  }
}
