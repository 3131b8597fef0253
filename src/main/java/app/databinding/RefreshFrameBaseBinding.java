/*
 * Holds a FrameLayout, a RecyclerView and a refresh layout passed in by a concrete binding; each
 * is stored in a final field after the data binding base class is initialised with the
 * observable-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.refreshlayout.MyRefreshLayout;

public abstract class RefreshFrameBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final MyRefreshLayout refreshLayout;

  public RefreshFrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, RecyclerView recycle, MyRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
  }
}
