/*
 * Holds a RecyclerView and a MyRefreshLayout from a list layout. A subclass constructor assigns
 * them once as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.refreshlayout.MyRefreshLayout;

public abstract class ListRefreshBinding extends ViewDataBinding {
  public final RecyclerView rvList;

  public final MyRefreshLayout swipeRefreshLayout;

  /**
   * rvList comes before swipeRefreshLayout here, although the subclass maps them to slots 2 and 1.
   */
  public ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, MyRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
