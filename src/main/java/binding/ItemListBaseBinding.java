/*
 * Holds references to two recycler views, itemList and itemListAdd, and their two titles. The
 * constructor forwards component, root and local field count to ViewDataBinding and keeps each
 * view as given.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final RecyclerView itemListAdd;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleAdd;

  public ItemListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList, RecyclerView itemListAdd, TextView title, TextView titleAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.itemListAdd = itemListAdd;
    this.title = title;
    this.titleAdd = titleAdd;
  }
}
