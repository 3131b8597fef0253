package app.bed.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ScrollBindingBase extends ViewDataBinding {
  @NonNull
  public final Button btnConfirmOffline;

  @NonNull
  public final Button btnNotagreeOffline;

  @NonNull
  public final ScrollView firstDialogScrollView;

  @NonNull
  public final ScrollView secondDialogScrollView;

  @NonNull
  public final TextView tvFirstDialog;

  @NonNull
  public final TextView tvSecondDialog;

  /**
   * Order matters: the two Buttons, ScrollViews and TextViews share types pairwise, so swapping a
   * pair compiles.
   */
  public ScrollBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirmOffline, Button btnNotagreeOffline, ScrollView firstDialogScrollView,
      ScrollView secondDialogScrollView, TextView tvFirstDialog, TextView tvSecondDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmOffline = btnConfirmOffline;
    this.btnNotagreeOffline = btnNotagreeOffline;
    this.firstDialogScrollView = firstDialogScrollView;
    this.secondDialogScrollView = secondDialogScrollView;
    this.tvFirstDialog = tvFirstDialog;
    this.tvSecondDialog = tvSecondDialog;
  }
}
