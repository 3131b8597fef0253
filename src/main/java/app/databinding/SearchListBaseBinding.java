/*
 * Holds an EditText, RecyclerView, RelativeLayout and TextView supplied by a concrete binding such
 * as SearchBinding, which reads them from its mapped slots. The base class is set up with the
 * observable-field count before the four fields are stored.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvSearch;

  public SearchListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView recycle, RelativeLayout rlSearch, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recycle = recycle;
    this.rlSearch = rlSearch;
    this.tvSearch = tvSearch;
  }
}
