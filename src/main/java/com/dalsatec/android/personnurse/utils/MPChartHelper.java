/*
 * Fills a custom MPAndroidChart line chart from a ReportChartInfo. applyChartData parses the
 * string values to floats, derives padded y bounds, and writes the floats and a y minimum back
 * into the info. It then calls configureChart, which styles both axes, adds optional average and
 * limit lines, and calls updateDataSet. updateDataSet creates the single data set or refreshes its
 * values, and configureChart may finish by zooming the x axis. Dates are yyyy-MM-dd strings; the x
 * value of each point is its index, and DateAxisFormatter maps that index to an MM/dd label.
 */
package com.dalsatec.android.personnurse.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.util.Log;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.personnurse.view.mpchartview.MyLineChart1;

import app.cdate.ReportChartInfo;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class MPChartHelper {
    public Context context;

    public MPChartHelper(Context context) {
        this.context = context;
    }

    /**
     * Keeps order and count; each yyyy-MM-dd string is rewritten as MM/dd by
     * DateUtils.reformatDate.
     */
    public ArrayList formatDates(ArrayList<String> stringDate) {
        ArrayList<String> newData = new ArrayList<>();
        for (String date : stringDate) {
            date = DateUtils.reformatDate(date, "yyyy-MM-dd", "MM/dd");
            newData.add(date);
        }
        return newData;
    }

    public void applyChartData(MyLineChart1 mChart, ReportChartInfo data) {
        if (data == null) {
            return;
        }

        // Parsed values in input order; stays empty when there are no values, so the chart gets no
        // points.
        ArrayList<Float> yTemp = new ArrayList<>();
        float xAxisMax = 0;
        // -999 marks "no minimum found yet"; it survives only when there are no values.
        float xAxisMin = -999;
        if (data.getValues() != null && data.getValues().size() > 0) {
            // Starting at 0 means all-negative values leave max at 0.
            float max = 0;
            float min = -999;

            for (int i = 0; i < data.getValues().size(); i++) {
                // A non-numeric string throws NumberFormatException, which nothing here catches.
                float value = Float.valueOf(data.getValues().get(i));

                if (value > max) {
                    max = value;
                }

                if ((min == -999) || (value < min)) {
                    min = value;
                }

                yTemp.add(value);

            }

            // Folding the average into max keeps it within the range tested before the average
            // line is drawn in configureChart. This holds unless getMaxValue() overrides that
            // range.
            max = Math.max(max, (float) data.getAverage());

            // A zero or negative average never lowers min; min is only lowered when both are
            // positive.
            if((min > 0) && (data.getAverage() > 0)){
                min = Math.min(min, (float) data.getAverage());
            }

            // Adds 20% above and 20% below. For values 50 to 100 with average 80, max 100 becomes
            // 120 and min 50 becomes 40.
            xAxisMax = max * 1.2f;
            xAxisMin = min * 0.8f;

            // When every value is zero, max * 1.2 is 0, so the top becomes 0.5 to give the axis a
            // nonzero span.
            if (xAxisMax == 0) {
                xAxisMax = 0.5f;
            }
        }
        // updateDataSet reads these back through getChartValues, so they must be stored before
        // configureChart runs.
        data.setChartValues(yTemp);


        if(data.getSelectionListener() != null){
            mChart.setOnChartValueSelectedListener( data.getSelectionListener() );
            mChart.setTouchEnabled( true );
        }


        // A negative minimum, including the -999 left when there are no values, is stored as 0.
        data.setYMin(xAxisMin < 0 ? 0 : xAxisMin);
        configureChart(mChart, data, xAxisMax);
    }

    /**
     * xAxisMax is the computed top of the y axis; despite its name it bounds the left y axis, not
     * the x axis.
     */
    public void configureChart(MyLineChart1 mChart, ReportChartInfo data, float xAxisMax) {
        mChart.setDrawGridBackground(false);

        Description description = mChart.getDescription();
        description.setEnabled(false);

        mChart.setTouchEnabled(true);

        mChart.getXAxis().setDrawGridLines(false);

        mChart.getAxisRight().setEnabled(false);
        mChart.getXAxis().setAvoidFirstLastClipping( false);

        mChart.getXAxis().setPosition( XAxis.XAxisPosition.BOTTOM);



        mChart.setDragEnabled(true);
        // Dragging stays enabled while scaling is off, so the zoom set below can only be panned.
        mChart.setScaleEnabled(false);


        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(true);
        mChart.setNoDataText("暂无数据");

        mChart.setExtraBottomOffset(20f);
        mChart.setExtraRightOffset(30f);
        mChart.setExtraLeftOffset(10f);

        // set an alternative background color
        mChart.setBackgroundColor(this.context.getResources().getColor(R.color.white));

        XAxis xAxis = mChart.getXAxis();

        xAxis.setTextSize(11f);
        xAxis.setTextColor(this.context.getResources().getColor(R.color.druk_chart_xy_txt));

        // vertical grid lines
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(this.context.getResources().getColor(R.color.druk_chart_xy));
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(false);
        // With n points at x 0..n-1, the axis runs from -0.2 to n-0.8, leaving 0.2 of margin on
        // the left. For example, n = 5 gives -0.2 to 4.2.
        xAxis.setAxisMinimum((float) -0.2);
        xAxis.setAxisMaximum(data.getDates().size() - 0.8f);

        xAxis.setLabelCount(5);
        xAxis.setValueFormatter(new DateAxisFormatter(formatDates(data.getDates())));

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setPosition( YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        leftAxis.setDrawGridLines( false );
        leftAxis.setTextColor( this.context.getResources().getColor(R.color.druk_chart_xy_txt) );

        // A zero getMaxValue() or getMinValue() means unset. The max then falls back to the computed
        // value and the min to 0.
        xAxisMax = (data.getMaxValue() != 0) ? data.getMaxValue() : xAxisMax;
        leftAxis.setAxisMaximum(xAxisMax);
        // The computed minimum stored by applyChartData is not read here; the y axis starts at
        // getMinValue() or 0.
        float xAxisMin = (data.getMinValue() != 0) ? data.getMinValue() : 0;
        leftAxis.setAxisMinimum(xAxisMin);
        leftAxis.setGranularity( (float)data.getAxisGranularity() );
        leftAxis.setAxisLineColor( this.context.getResources().getColor(R.color.druk_chart_xy) );
        leftAxis.setLabelCount( 5 );
        leftAxis.setDrawZeroLine( false );

        leftAxis.setZeroLineWidth( 0.5f );
        leftAxis.setZeroLineColor(this.context.getResources().getColor(R.color.druk_chart_xy) );


        if(data.getValueFormatter() != null){
            leftAxis.setValueFormatter( data.getValueFormatter() );
        }
        // Clearing first stops limit lines from piling up when the same chart is configured
        // repeatedly.
        leftAxis.removeAllLimitLines();

        if(data.isShowAverage()){
            float average = (float) data.getAverage();

            // The average line is drawn only when it is positive and not above the final y
            // maximum, which may come from getMaxValue().
            if ((average <= xAxisMax) && (average > 0) && (average != -999)) {
                String averageString = this.context.getResources().getString(R.string.druk_aver_90);
                // With labels hidden the line is still drawn, but its text is empty.
                if( !data.isShowLabel() ){
                    averageString = "";
                }
                LimitLine llAverage = new LimitLine(average, averageString);
                llAverage.setLineWidth(0.5f);
                llAverage.enableDashedLine(4f,4f,0f);
                llAverage.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                llAverage.setTextSize(12f);
                llAverage.setLineColor(this.context.getResources().getColor(R.color.druk_chart_line_high));
                llAverage.setTextColor(this.context.getResources().getColor(R.color.druk_chart_xy));

                leftAxis.addLimitLine(llAverage);
            }

            float limit = data.getLimit();
            // Labelled with the value formatter when one is set; otherwise plain float text, so a
            // limit of 140 reads "140.0".
            if( (limit != -999) && (limit > 0)){

                String limiteString = limit+"";
                if(data.getValueFormatter() != null){
                    limiteString = data.getValueFormatter().getFormattedValue(limit);
                }

                String limiteStr = "";
                if(data.isShowLabel()){
                    limiteStr = limiteString;
                }
                LimitLine llHeight = new LimitLine( limit, limiteStr );
                llHeight.setLineWidth(0.5f);
                llHeight.enableDashedLine(4f,4f,0f);

                llHeight.setLabelPosition( LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                llHeight.setTextSize(12f);
                llHeight.setLineColor(this.context.getResources().getColor(R.color.druk_chart_line_high));
                llHeight.setTextColor(this.context.getResources().getColor(R.color.druk_chart_xy));

                leftAxis.addLimitLine(llHeight);
            }
        }


        Legend mLegend = mChart.getLegend();
        mLegend.setEnabled( false );

        // Runs after axis setup and before the zoom, so the zoom applies to data already in the
        // chart.
        updateDataSet(mChart, data);

        // zoom the x-axis so that about getVisibleCount() points fit in the view
        if( data.getVisibleCount() != -1){

            Matrix matrix = new Matrix();
            // Zoom is the date count divided by the visible count, raised to at least 1, so fewer
            // dates than the visible count never zoom out.
            float zoom = data.getDates().size() / data.getVisibleCount();
            if(zoom <= 1){
                zoom = 1;
            }
            matrix.postScale(zoom, 1.0f);
            mChart.getViewPortHandler().J(matrix, mChart, false);
            // Scrolls to -0.2, the x-axis minimum, so the view starts at the first point.
            mChart.moveViewToX(-0.2f);
        }


    }

    /**
     * Turns an x position into the date label at that index of the list it holds.
     */
    public class DateAxisFormatter extends ValueFormatter {

        public List dates;

        public DateAxisFormatter(List dates) {
            this.dates = dates;
        }

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            String date = "";

            // Positions outside the list, such as the -0.2 axis start, get an empty label.
            if( (value < 0) || (value > dates.size() - 1)){
                return date;
            }

            // The cast truncates, so a position of 2.7 shows the label at index 2.
            date = (String) dates.get((int) value);

            return date;
        }

    }

    /**
     * Each stored value becomes an Entry with x equal to its index. An existing first data set is
     * reused and gets only new values, so colors and styling keep what was set when it was
     * created.
     */
    public final void updateDataSet(MyLineChart1 mChart, ReportChartInfo data) {
        ArrayList<Float> yValue = data.getChartValues();
        ArrayList<Entry> values = new ArrayList<Entry>();

        if(yValue != null){
            for (int i = 0; i < yValue.size(); i++) {

                float val = (float) yValue.get(i);
                Entry entry = new Entry(i, val);
                values.add(entry);
            }
        }


        LineDataSet set1;

        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues( values );
            mChart.getData().notifyDataChanged();
            mChart.x();
        } else {
            set1 = new LineDataSet( values, "DataSet 1");
            set1.setAxisDependency( YAxis.AxisDependency.LEFT );
            set1.setColor( this.context.getResources().getColor(R.color.druk_chart_line) );
            List circleColors = new ArrayList<Integer>();
            List circleHoleColors = new ArrayList<Integer>();

            // Points dated before cdate get circle2 and the rest get circle1. Colors are built per
            // date, not per value, so they line up only when both lists have the same length.
            long cdate = DateUtils.parseToMillis(data.getCdate(), "yyyy-MM-dd" );
            for( int i = 0 ; i < data.getDates().size() ; i++){

                long date = DateUtils.parseToMillis((String) data.getDates().get(i), "yyyy-MM-dd");
                if( cdate > date){
                    circleColors.add(this.context.getResources().getColor(R.color.druk_chart_circle2));
                }else{
                    circleColors.add(this.context.getResources().getColor(R.color.druk_chart_circle1));
                }
                // -1 is 0xFFFFFFFF, opaque white, as an ARGB int.
                circleHoleColors.add(-1);
            }

            mChart.setCircleHoleColors(circleHoleColors);
            set1.setCircleColors( circleColors );

            set1.setDrawCircleHole(true);
            set1.setLineWidth(2.0f);
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setCubicIntensity(0.2f);

            set1.setCircleRadius( 5f );
            set1.setCircleHoleRadius(2.5f);
            set1.setFillAlpha(178);


            set1.setHighLightColor(this.context.getResources().getColor(R.color.druk_chart_line_highlight));

            set1.setDrawVerticalHighlightIndicator(false);

            set1.setDrawHorizontalHighlightIndicator(false);

            set1.enableDashedHighlightLine( 10f, 5f, 0f );

            set1.setDrawFilled(true);

            if (data.getFillDrawable() != null) {
                set1.setFillDrawable(data.getFillDrawable());
            }
            set1.setFillColor(this.context.getResources().getColor(R.color.white));


            LineData data1 = new LineData(set1);
            // A transparent value text color hides the number labels on the points.
            data1.setValueTextColor(this.context.getResources().getColor(R.color.transparent));
            data1.setValueTextSize(9f);

            mChart.setData(data1);
        }

        mChart.invalidate();
    }

    /**
     * Holds two lists for subclasses, which must supply onValueSelected; deselection only writes a
     * log line.
     */
    public static abstract class NothingSelectedListener implements OnChartValueSelectedListener {

        public ArrayList primaryList;
        public ArrayList secondaryList;

        public NothingSelectedListener(ArrayList primaryList, ArrayList secondaryList){
            this.primaryList = primaryList;
            this.secondaryList = secondaryList;
        }

        @Override
        public void onNothingSelected() {
            Log.i("Nothing selected", "Nothing selected.");
        }
    }

}
