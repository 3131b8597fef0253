/*
 * Holds typed references to a layout's CardView, ImageView and two TextViews. A data binding
 * subclass sets each of them once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class TimeItemBinding2 extends ViewDataBinding {

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * TimeItemBindingImpl passes slot 1 as cardItem, slot 3 as ivType, slot 4 as tvName and slot 2
   * as tvTime.
   */
  public TimeItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardItem, ImageView ivType, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItem = cardItem;
    this.ivType = ivType;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }
}
