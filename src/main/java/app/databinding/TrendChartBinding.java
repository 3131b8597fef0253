/*
 * View binding for a trend chart layout. bind finds a line image, a MyLineChart1 chart and five
 * text views under a RelativeLayout root and returns them in a new instance. If an id is missing,
 * it throws with the name of the first id it cannot find.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.personnurse.view.mpchartview.MyLineChart1;

public final class TrendChartBinding implements ViewBinding {

    public final RelativeLayout root;

    public final ImageView ivDrukLine;

    public final MyLineChart1 lcTrend;

    public final TextView tvChartData;

    public final TextView tvChartDataUnit;

    public final TextView tvChartTitle;

    public final TextView tvDate;

    public final TextView tvYUnit;

    /**
     * Fields are assigned once from the arguments, which bind has already checked are non-null.
     */
    public TrendChartBinding (RelativeLayout root, ImageView ivDrukLine,
                              MyLineChart1 lcTrend, TextView tvChartData,
                              TextView tvChartDataUnit, TextView tvChartTitle,
                              TextView tvDate, TextView tvYUnit) {
        this.root = root;
        this.ivDrukLine = ivDrukLine;
        this.lcTrend = lcTrend;
        this.tvChartData = tvChartData;
        this.tvChartDataUnit = tvChartDataUnit;
        this.tvChartTitle = tvChartTitle;
        this.tvDate = tvDate;
        this.tvYUnit = tvYUnit;
    }

    /**
    @return The root view.
    */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }


    /**
     * Lookups run in a fixed order and stop at the first null, and the labelled block exits with
     * id still holding that view's id. The lcTrend lookup is typed as MyLineChart1, so a view of
     * another type at lc_trend fails its cast rather than returning null.
     */
    public static TrendChartBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_druk_line;
            ImageView ivDrukLine = ViewBindings.findChildViewById(rootView, id);
            if (ivDrukLine == null) {
                break missingId;
            }

            id = R.id.lc_trend;
            MyLineChart1 lcTrend = ViewBindings.findChildViewById(rootView, id);
            if (lcTrend == null) {
                break missingId;
            }

            id = R.id.tv_chart_data;
            TextView tvChartData = ViewBindings.findChildViewById(rootView, id);
            if (tvChartData == null) {
                break missingId;
            }

            id = R.id.tv_chart_data_unit;
            TextView tvChartDataUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvChartDataUnit == null) {
                break missingId;
            }

            id = R.id.tv_chart_title;
            TextView tvChartTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChartTitle == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_y_unit;
            TextView tvYUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvYUnit == null) {
                break missingId;
            }

            // The root cast assumes the layout's top view is a RelativeLayout; any other type
            // throws here after all seven lookups succeed.
            return new TrendChartBinding((RelativeLayout) rootView, ivDrukLine, lcTrend,
                    tvChartData, tvChartDataUnit, tvChartTitle, tvDate, tvYUnit);
        }
        // This line is reached only through a break. For a missing tv_y_unit, for example, the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
