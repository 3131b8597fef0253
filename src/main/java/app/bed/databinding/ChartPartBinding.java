package app.bed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the chart_part layout, which activity_rumian includes. No screen reads a view inside
 * it, so it holds only its root.
 */
public final class ChartPartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ChartPartBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartPartBinding bind(@NonNull View rootView) {
    return new ChartPartBinding(rootView);
  }
}
