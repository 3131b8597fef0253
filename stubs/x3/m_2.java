/*
 * Stand-in for MPAndroidChart under its obfuscated names: the line chart data (LineData), holding line data sets (b4.d_2). The named LineData
 * extends it.
 */
package x3;

import com.github.mikephil.charting.data.ChartData;

import java.util.List;

/**
 * Line data sets of a line chart.
 */
public class m_2 extends ChartData<b4.d_2> {
    public m_2() {
        super();
    }

    public m_2(b4.d_2... dataSets) {
        super(dataSets);
    }

    public m_2(List<b4.d_2> dataSets) {
        super(dataSets);
    }
}
