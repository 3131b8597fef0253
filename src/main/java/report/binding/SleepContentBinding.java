/*
 * Abstract data-binding base that holds the views of one layout as public final fields. The views
 * are a bar chart and a line chart from the MPAndroidChart library, three RelativeLayout tab
 * panels, eight label TextViews and two LinearLayout legends. The constructor sets each field
 * once. The class stores references only and defines no binding logic; subclasses supply the
 * views.
 */
package report.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SleepContentBinding extends ViewDataBinding {
  public final com.github.mikephil.charting.charts.BarChart barChart;

  public final com.github.mikephil.charting.charts.LineChart lineChart;

  public final android.widget.TextView label1;

  public final android.widget.RelativeLayout tabPanel1;

  public final android.widget.TextView label2;

  public final android.widget.RelativeLayout tabPanel2;

  public final android.widget.TextView label3;

  public final android.widget.RelativeLayout tabPanel3;

  public final android.widget.TextView label4;

  public final android.widget.TextView label5;

  public final android.widget.TextView label6;

  public final android.widget.TextView label7;

  public final android.widget.TextView label8;

  public final android.widget.LinearLayout legendLeft;

  public final android.widget.LinearLayout legendRight;

  /**
   * The parameters are grouped by kind (charts, legends, panels, then labels), which is not the
   * field order. label1 to label8 are all TextViews, so passing them out of sequence still
   * compiles but puts text in the wrong label.
   */
  public SleepContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.mikephil.charting.charts.BarChart barChart,
      com.github.mikephil.charting.charts.LineChart lineChart,
      android.widget.LinearLayout legendLeft, android.widget.LinearLayout legendRight,
      android.widget.RelativeLayout tabPanel1, android.widget.RelativeLayout tabPanel2,
      android.widget.RelativeLayout tabPanel3, android.widget.TextView label1,
      android.widget.TextView label2, android.widget.TextView label3,
      android.widget.TextView label4, android.widget.TextView label5,
      android.widget.TextView label6, android.widget.TextView label7,
      android.widget.TextView label8) {
    // _localFieldCount goes to ViewDataBinding unchanged. The fields below are assigned only after
    // super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.lineChart = lineChart;
    this.label1 = label1;
    this.tabPanel1 = tabPanel1;
    this.label2 = label2;
    this.tabPanel2 = tabPanel2;
    this.label3 = label3;
    this.tabPanel3 = tabPanel3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.legendLeft = legendLeft;
    this.legendRight = legendRight;
  }
}
