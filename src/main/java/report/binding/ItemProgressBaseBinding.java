/*
 * Holds the status icon, circular progress view and two labels of a progress row as final fields,
 * assigned once when a data-binding subclass such as ItemProgressBinding passes them in this
 * order.
 */
package report.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.view.BCircularProgressView;

public abstract class ItemProgressBaseBinding extends ViewDataBinding {
  public final ImageView statusIcon;

  public final BCircularProgressView progressView;

  public final TextView nameText;

  public final TextView statusText;

  public ItemProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, BCircularProgressView progressView, TextView nameText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.progressView = progressView;
    this.nameText = nameText;
    this.statusText = statusText;
  }
}
