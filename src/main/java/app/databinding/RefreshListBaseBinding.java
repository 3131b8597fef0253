/*
 * Holds the RecyclerView and refresh layout of a list layout, which a concrete binding such as
 * RefreshListBinding2 finds and passes in; both are fixed after construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.refreshlayout.MyRefreshLayout;

public abstract class RefreshListBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final MyRefreshLayout refreshLayout;

  public RefreshListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycle, MyRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
  }
}
