/*
 * Holds measurement summaries for heart rate, uric acid, cholesterol and blood pressure, plus a
 * list of individual health records, as Serializable beans with public fields and matching getters
 * and setters. Each summary pairs a list of date strings with a data object that holds max and min
 * values and a series. The cholesterol summary uses doubles where the others use ints. No class
 * validates or copies anything: getters return the stored references, setters store the given
 * ones, unset object fields stay null and unset int fields read as 0.
 */
package com.dalsatec.android.smartpension.data.measuredata;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization needs every object reached from this one to be Serializable, so each nested
 * type implements it. The Object-typed fields also need Serializable runtime values, or
 * writeObject throws NotSerializableException.
 */
public class MeasureData implements Serializable{

    /**
     * Each summary may be null on its own, so callers must check it before reading its data.
     */
    public NormalHeartRateBean normalHeartRate;
    public UricAcidBean uricAcid;
    public CholesterolBean cholesterol;
    public BloodPressureBean bloodPressure;
    /**
     * Stored as given. Null when never set, which is different from an empty list.
     */
    public List<HealthyDatasBean> healthyDatas;

    public NormalHeartRateBean getNormalHeartRate() {
        return normalHeartRate;
    }

    public UricAcidBean getUricAcid() {
        return uricAcid;
    }

    public CholesterolBean getCholesterol() {
        return cholesterol;
    }

    public BloodPressureBean getBloodPressure() {
        return bloodPressure;
    }

    /**
     * Returns the stored list itself, so adding to it or removing from it changes this object.
     */
    public List<HealthyDatasBean> getHealthyDatas() {
        return healthyDatas;
    }

    public void setNormalHeartRate(NormalHeartRateBean normalHeartRate) {
        this.normalHeartRate = normalHeartRate;
    }

    public void setUricAcid(UricAcidBean uricAcid) {
        this.uricAcid = uricAcid;
    }

    public void setCholesterol(CholesterolBean cholesterol) {
        this.cholesterol = cholesterol;
    }

    public void setBloodPressure(BloodPressureBean bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public void setHealthyDatas(List<HealthyDatasBean> healthyDatas) {
        this.healthyDatas = healthyDatas;
    }

    /**
     * data holds the values and dates holds date strings. Nothing here ties the number of dates to
     * the number of values.
     */
    public static class NormalHeartRateBean implements Serializable{

        public DataBeanX data;
        public List<String> dates;

        public DataBeanX getData() {
            return data;
        }

        public List<String> getDates() {
            return dates;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        public void setDates(List<String> dates) {
            this.dates = dates;
        }

        /**
         * max and min are ints that read 0 when unset, so a real 0 cannot be told apart from a
         * missing value. date and value are untyped and must be cast by the reader.
         */
        public static class DataBeanX implements Serializable{

            public Object date;
            public int max;
            public int min;
            public Object value;
            /**
             * The list may hold null elements, and unboxing such an element to int throws
             * NullPointerException.
             */
            public List<Integer> values;

            public Object getDate() {
                return date;
            }

            public int getMax() {
                return max;
            }

            public int getMin() {
                return min;
            }

            public Object getValue() {
                return value;
            }

            public List<Integer> getValues() {
                return values;
            }

            public void setDate(Object date) {
                this.date = date;
            }

            public void setMax(int max) {
                this.max = max;
            }

            public void setMin(int min) {
                this.min = min;
            }

            public void setValue(Object value) {
                this.value = value;
            }

            public void setValues(List<Integer> values) {
                this.values = values;
            }
        }
    }

    /**
     * Same layout as the heart-rate summary but with its own data class. The two data classes are
     * distinct types and cannot be assigned to each other.
     */
    public static class UricAcidBean implements Serializable {

        public DataBeanXXX data;
        public List<String> dates;

        public DataBeanXXX getData() {
            return data;
        }

        public List<String> getDates() {
            return dates;
        }

        public void setData(DataBeanXXX data) {
            this.data = data;
        }

        public void setDates(List<String> dates) {
            this.dates = dates;
        }

        /**
         * Has the same fields and defaults as DataBeanX: int max and min read 0 when unset, and
         * date and value are untyped.
         */
        public static class DataBeanXXX implements Serializable{

            public Object date;
            public int max;
            public int min;
            public Object value;
            public List<Integer> values;

            public Object getDate() {
                return date;
            }

            public int getMax() {
                return max;
            }

            public int getMin() {
                return min;
            }

            public Object getValue() {
                return value;
            }

            public List<Integer> getValues() {
                return values;
            }

            public void setDate(Object date) {
                this.date = date;
            }

            public void setMax(int max) {
                this.max = max;
            }

            public void setMin(int min) {
                this.min = min;
            }

            public void setValue(Object value) {
                this.value = value;
            }

            public void setValues(List<Integer> values) {
                this.values = values;
            }
        }
    }

    /**
     * Same layout as the other summaries, but its data class uses floating-point values.
     */
    public static class CholesterolBean implements Serializable {

        public DataBeanXX data;
        public List<String> dates;

        public DataBeanXX getData() {
            return data;
        }

        public List<String> getDates() {
            return dates;
        }

        public void setData(DataBeanXX data) {
            this.data = data;
        }

        public void setDates(List<String> dates) {
            this.dates = dates;
        }

        /**
         * max is a double but min is untyped. When unset, max reads 0.0 while min reads null, so
         * the two must be checked differently.
         */
        public static class DataBeanXX implements Serializable{

            public Object date;
            public double max;
            public Object min;
            public Object value;
            /**
             * Double elements may be null, and unboxing them to double throws
             * NullPointerException.
             */
            public List<Double> values;

            public Object getDate() {
                return date;
            }

            public double getMax() {
                return max;
            }

            public Object getMin() {
                return min;
            }

            public Object getValue() {
                return value;
            }

            public List<Double> getValues() {
                return values;
            }

            public void setDate(Object date) {
                this.date = date;
            }

            public void setMax(double max) {
                this.max = max;
            }

            public void setMin(Object min) {
                this.min = min;
            }

            public void setValue(Object value) {
                this.value = value;
            }

            public void setValues(List<Double> values) {
                this.values = values;
            }
        }
    }

    /**
     * Pairs the date strings with one data object that covers both systolic and diastolic
     * readings.
     */
    public static class BloodPressureBean implements Serializable{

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

        /**
         * Keeps systolic and diastolic as parallel groups: an untyped single reading, int max and
         * min, and a series. For example, systolicMax and diastolicMax both read 0 until set.
         */
        public static class DataBean implements Serializable{

            public Object date;
            public Object diastolic;
            public int diastolicMax;
            public int diastolicMin;
            public List<Integer> diastolics;
            public Object systolic;
            public int systolicMax;
            public int systolicMin;
            /**
             * Stored as given with no copy, like every list in these beans. Nothing checks that it
             * matches the diastolic series in length.
             */
            public List<Integer> systolics;

            public Object getDate() {
                return date;
            }

            public Object getDiastolic() {
                return diastolic;
            }

            public int getDiastolicMax() {
                return diastolicMax;
            }

            public int getDiastolicMin() {
                return diastolicMin;
            }

            public List<Integer> getDiastolics() {
                return diastolics;
            }

            public Object getSystolic() {
                return systolic;
            }

            public int getSystolicMax() {
                return systolicMax;
            }

            public int getSystolicMin() {
                return systolicMin;
            }

            public List<Integer> getSystolics() {
                return systolics;
            }

            public void setDate(Object date) {
                this.date = date;
            }

            public void setDiastolic(Object diastolic) {
                this.diastolic = diastolic;
            }

            public void setDiastolicMax(int diastolicMax) {
                this.diastolicMax = diastolicMax;
            }

            public void setDiastolicMin(int diastolicMin) {
                this.diastolicMin = diastolicMin;
            }

            public void setDiastolics(List<Integer> diastolics) {
                this.diastolics = diastolics;
            }

            public void setSystolic(Object systolic) {
                this.systolic = systolic;
            }

            public void setSystolicMax(int systolicMax) {
                this.systolicMax = systolicMax;
            }

            public void setSystolicMin(int systolicMin) {
                this.systolicMin = systolicMin;
            }

            public void setSystolics(List<Integer> systolics) {
                this.systolics = systolics;
            }
        }
    }

    /**
     * One health record. Most readings are untyped Object values. tableId and userId are ints that
     * read 0 when absent, so 0 cannot be told apart from a missing id.
     */
    public static class HealthyDatasBean implements Serializable{

        public Object bloodGlucose;
        /**
         * The typed fields point at classes with no fields, so the only thing a reader can observe
         * is whether each one is null.
         */
        public HealthyBloodPressure bloodPressure;
        public HealthyCholesterol cholesterol;
        public Object creator;
        public HealthyHeartRate heartRate;
        public Object measureTime;
        public Object orgId;
        public Object oxygenSaturation;
        /**
         * The only String field in the record; it stays null until set.
         */
        public String progressStatus;
        public Object recordType;
        public int tableId;
        public Object temperature;
        public Object updator;
        public HealthyUricAcid uricAcid;
        public int userId;

        public Object getBloodGlucose() {
            return bloodGlucose;
        }

        public HealthyBloodPressure getBloodPressure() {
            return bloodPressure;
        }

        public HealthyCholesterol getCholesterol() {
            return cholesterol;
        }

        public Object getCreator() {
            return creator;
        }

        public HealthyHeartRate getHeartRate() {
            return heartRate;
        }

        public Object getMeasureTime() {
            return measureTime;
        }

        public Object getOrgId() {
            return orgId;
        }

        public Object getOxygenSaturation() {
            return oxygenSaturation;
        }

        public String getProgressStatus() {
            return progressStatus;
        }

        public Object getRecordType() {
            return recordType;
        }

        public int getTableId() {
            return tableId;
        }

        public Object getTemperature() {
            return temperature;
        }

        public Object getUpdator() {
            return updator;
        }

        public HealthyUricAcid getUricAcid() {
            return uricAcid;
        }

        public int getUserId() {
            return userId;
        }

        public void setBloodGlucose(Object bloodGlucose) {
            this.bloodGlucose = bloodGlucose;
        }

        public void setBloodPressure(HealthyBloodPressure bloodPressure) {
            this.bloodPressure = bloodPressure;
        }

        public void setCholesterol(HealthyCholesterol cholesterol) {
            this.cholesterol = cholesterol;

        }

        public void setCreator(Object creator) {
            this.creator = creator;
        }

        public void setHeartRate(HealthyHeartRate heartRate) {
            this.heartRate = heartRate;

        }

        public void setMeasureTime(Object measureTime) {
            this.measureTime = measureTime;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public void setOxygenSaturation(Object oxygenSaturation) {
            this.oxygenSaturation = oxygenSaturation;

        }

        public void setProgressStatus(String progressStatus) {
            this.progressStatus = progressStatus;

        }

        public void setRecordType(Object recordType) {
            this.recordType = recordType;
        }

        /**
         * Stores any int as given, with no range check.
         */
        public void setTableId(int tableId) {
            this.tableId = tableId;
        }

        public void setTemperature(Object temperature) {
            this.temperature = temperature;
        }

        public void setUpdator(Object updator) {
            this.updator = updator;
        }

        public void setUricAcid(HealthyUricAcid uricAcid) {
            this.uricAcid = uricAcid;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * These nested classes have no fields and implement Serializable, so Java
         * serialization of this record works when any of them is set to a non-null value.
         */
        public static class HealthyBloodPressure implements Serializable {
        }

        public static class HealthyCholesterol implements Serializable {
        }

        public static class HealthyHeartRate implements Serializable {
        }

        public static class HealthyUricAcid implements Serializable {
        }
    }
}
