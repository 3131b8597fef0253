/*
 * Holds final references to a list layout: two RelativeLayouts, a RecyclerView and a
 * MyRefreshLayout. A subclass supplies them in constructor order.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.refreshlayout.MyRefreshLayout;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
  public final RelativeLayout bgList;

  /**
   * Declared here, so RecyclerLayoutBindingImpl fills it from slot 0 through this constructor
   * instead of keeping its own field.
   */
  public final RelativeLayout rootLayout;

  public final RecyclerView rvList;

  public final MyRefreshLayout swipeRefreshLayout;

  public RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bgList, RelativeLayout rootLayout, RecyclerView rvList,
      MyRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgList = bgList;
    this.rootLayout = rootLayout;
    this.rvList = rvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
