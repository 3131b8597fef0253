/*
 * Gathers a daily health report's series, one holder per measurement, each pairing a data object
 * with a list of dates. The two glucose fields share the HealthDailyDataXuetang type. The pressure
 * holder uses its own inner DataBean with systolic and diastolic lists. Any field may be null,
 * since nothing sets a default.
 */
package com.dalsatec.android.v3.entity.report;

import java.io.Serializable;

public class HealthDailyData implements Serializable {

    public HealthDailyDataXinlv normalHeartRates;
    public HealthDailyDataXueya morningPressures;
    public HealthDailyDataXuetang emptyBloodGlucose;
    public HealthDailyDataXuetang bfBloodGlucose;
    public HealthDailyDataNiaosuan uricAcids;
    public HealthDailyDataHeight heights;
    public HealthDailyDataWeight weights;
    public HealthDailyDataXueyang oxygenSaturation;

    public HealthDailyDataXuetang getEmptyBloodGlucose() {
        return emptyBloodGlucose;
    }

    public HealthDailyDataXuetang getBfBloodGlucose() {
        return bfBloodGlucose;
    }

    public HealthDailyDataHeight getHeights() {
        return heights;
    }

    public HealthDailyDataXinlv getNormalHeartRates() {
        return normalHeartRates;
    }

    public HealthDailyDataWeight getWeights() {
        return weights;
    }

    public HealthDailyDataXueyang getOxygenSaturation() {
        return oxygenSaturation;
    }

    public HealthDailyDataXueya getMorningPressures() {
        return morningPressures;
    }

    public HealthDailyDataNiaosuan getUricAcids() {
        return uricAcids;
    }
}
