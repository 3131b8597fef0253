/*
 * Stand-in for MPAndroidChart under its obfuscated names: the radar chart data (RadarData), holding radar data sets (b4.h_2). The named RadarData
 * extends it.
 */
package x3;

import com.github.mikephil.charting.data.ChartData;

import java.util.List;

/**
 * Radar data sets of a radar chart.
 */
public class r_2 extends ChartData<b4.h_2> {
    public r_2() {
        super();
    }

    public r_2(b4.h_2... dataSets) {
        super(dataSets);
    }

    public r_2(List<b4.h_2> dataSets) {
        super(dataSets);
    }
}
