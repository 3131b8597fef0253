/*
 * Holds a pressure series and its date strings. Unlike the sibling holders, its data field uses
 * the inner DataBean declared here, which shadows the package's DataBean and carries separate
 * systolic and diastolic lists. It is also the only holder with setters.
 */
package com.dalsatec.android.v3.entity.report;

import java.io.Serializable;
import java.util.List;

public class HealthDailyDataXueya implements Serializable {
    public DataBean data;
    public List<String> dates;

    public DataBean getData() {
        return data;
    }

    public List<String> getDates() {
        return dates;
    }


    public void setData(DataBean data) {
        this.data = data;
    }

    public void setDates(List<String> dates) {
        this.dates = dates;
    }


    // Blood pressure values: systolic and diastolic series with their bounds
    public class DataBean implements Serializable {
        /**
         * The inner class is not static, so each instance holds a reference to its enclosing
         * object. Java serialization of it also writes that outer object, which is serializable.
         */
        public List<Float> diastolic;
        public String mdate;
        public float systolicToday;
        public float diastolicToday;
        public List<Float> systolic;
        /**
         * The four bounds are boxed Float and may be null. The two today values are primitive
         * floats that default to 0, so a missing today reading looks like zero.
         */
        public Float diastolicMax;
        public Float diastolicMin;
        public Float systolicMax;
        public Float systolicMin;

        public Float getDiastolicMax() {
            return diastolicMax;
        }

        public Float getDiastolicMin() {
            return diastolicMin;
        }



        public Float getSystolicMax() {
            return systolicMax;
        }

        public Float getSystolicMin() {
            return systolicMin;
        }

        public List<Float> getDiastolic() {
            return diastolic;
        }

        public String getMdate() {
            return mdate;
        }

        public float getSystolicToday() {
            return systolicToday;
        }

        public float getDiastolicToday() {
            return diastolicToday;
        }

        public List<Float> getSystolic() {
            return systolic;
        }
    }
}
