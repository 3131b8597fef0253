/*
 * Wraps one included chart block by finding its three views under the given root.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalsatec.module_bed.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * View binding of the chart_part layout, which activity_rumian includes twice (heart and breath):
 * its label, its current value and its live chart.
 */
public final class ChartPartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public final TextView tvTip;

  public final TextView tvData;

  public final LineChart chart;

  /**
   * Only bind creates instances; each include's own root must be passed so that the lookups stay
   * inside that copy.
   */
  private ChartPartBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // findViewById searches only under rootView, so the two included copies, which share the same
    // ids, do not clash.
    this.tvTip = rootView.findViewById(R.id.tvTip);
    this.tvData = rootView.findViewById(R.id.tvData);
    this.chart = rootView.findViewById(R.id.linechart);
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
