/*
 * Holds fixed references to the views of a chart item layout. These are a line chart, a header
 * image, a constraint Group, a title and a state text, six data texts, two divider views and two
 * linear layouts. A subclass looks the views up and passes them to the constructor, which hands
 * the binding component, root and local field count to ViewDataBinding and stores each view
 * unchanged.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

public abstract class ChartItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final LinearLayout chartItem;

  @NonNull
  public final ImageView ivHead;

  /**
   * This is a ConstraintLayout Group, so setting its visibility also applies to every view it
   * references.
   */
  @NonNull
  public final Group llChart;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvData1;

  @NonNull
  public final TextView tvData2;

  @NonNull
  public final TextView tvData3;

  @NonNull
  public final TextView tvData4;

  @NonNull
  public final TextView tvData5;

  @NonNull
  public final TextView tvData6;

  public ChartItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chartItem, ImageView ivHead, Group llChart, LineChart chart, LinearLayout llItem,
      TextView tv, View topLine, TextView tvState, View bottomLine, TextView tvData1,
      TextView tvData2, TextView tvData3, TextView tvData4, TextView tvData5, TextView tvData6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartItem = chartItem;
    this.ivHead = ivHead;
    this.llChart = llChart;
    this.chart = chart;
    this.llItem = llItem;
    this.tv = tv;
    this.topLine = topLine;
    this.tvState = tvState;
    this.bottomLine = bottomLine;
    this.tvData1 = tvData1;
    this.tvData2 = tvData2;
    this.tvData3 = tvData3;
    this.tvData4 = tvData4;
    this.tvData5 = tvData5;
    this.tvData6 = tvData6;
  }
}
