/*
 * Holds fixed references to the views of a history record screen: two frame containers, a nested
 * scroll view, two cards, a tab layout, a submit text, two history texts and a history image. A
 * subclass locates these views and passes them in. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class HistoryRecordBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout hcontainer;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final CardView recordHistotyPart;

  @NonNull
  public final CardView recordItemPart;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHistoryOnclick;

  public HistoryRecordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout hcontainer, ImageView ivHistory, NestedScrollView nsv,
      CardView recordHistotyPart, CardView recordItemPart, TextView submit, TabLayout tablayout,
      TextView tvHistory, TextView tvHistoryOnclick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.hcontainer = hcontainer;
    this.ivHistory = ivHistory;
    this.nsv = nsv;
    this.recordHistotyPart = recordHistotyPart;
    this.recordItemPart = recordItemPart;
    this.submit = submit;
    this.tablayout = tablayout;
    this.tvHistory = tvHistory;
    this.tvHistoryOnclick = tvHistoryOnclick;
  }
}
