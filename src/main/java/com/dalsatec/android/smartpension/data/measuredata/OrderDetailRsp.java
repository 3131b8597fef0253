/*
 * Holds the response tree for an order's detail. OrderDetailRsp carries one DataBeanXXXXX, which
 * wraps a HealthyDataExtendReportBean whose list holds HealthyDatasBean entries. Each entry groups
 * up to five record beans, for cholesterol, blood glucose, blood pressure, uric acid and heart
 * rate. Every reading and timestamp is a String, so callers parse numbers themselves. No
 * constructor fills any level, and each reference field stays null until assigned, so a reader
 * walking getData(), getHealthyDataExtendReport() and getHealthyDatas() down to a record getter
 * must check every step. All nested types are static and Serializable.
 */
package com.dalsatec.android.smartpension.data.measuredata;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level response type that adds only the data payload to what it inherits from BaseRsp.
 */
public class OrderDetailRsp extends BaseRsp {

    /**
     * Stays null until set through setData or by direct assignment; the field is public, so both
     * routes write the same reference.
     */
    public DataBeanXXXXX data;

    /**
     * Returns the stored reference unchanged, so the result may be null, and changes made through
     * it are seen by this response.
     */
    public DataBeanXXXXX getData() {
        return data;
    }

    /**
     * Replaces the whole payload; passing null clears it, and a later getData() then returns null.
     */
    public void setData(DataBeanXXXXX data) {
        this.data = data;
    }

    /**
     * Static nested type, so it can be built without an OrderDetailRsp instance; it carries only
     * the health report and is Serializable, so it can be handled apart from the outer response.
     */
    public static class DataBeanXXXXX implements Serializable {

        /**
         * healthyDataExtendReport : {"healthyDatas":[{"progressStatus":"","cholesterol":{"progressStatus":"","recordType":"","measureTime":"","orgId":"","creator":"","updateTime":"","id":"","updator":"","createTime":"","userId":"","tableId":"","cholesterol":""},"bloodGlucose":{"progressStatus":"","recordType":"","measureTime":"","orgId":"","creator":"","updateTime":"","beforeSleepBloodGlucose":"","emptyBloodGlucose":"","updator":"","beforeLunchBloodGlucose":"","afterEatingBloodGlucose":"","beforeDinnerBloodGlucose":"","createTime":"","userId":"","nightBloodGlucose":"","tableId":"","afterLunchBloodGlucose":"","id":"","beforeEatingBloodGlucose":"","beforeBreakfastBloodGlucose":"","afterDinnerBloodGlucose":""},"bloodPressure":{"morningSystolicPressure":"","progressStatus":"","systolicPressure":"","recordType":"","beforeSleepSystolicPressure":"","otherTimeSystolicPressure":"","measureTime":"","orgId":"","creator":"","updateTime":"","beforeSleepDiastolicPressure":"","morningDiastolicPressure":"","eveningDiastolicPressure":"","updator":"","createTime":"","otherTimeDiastolicPressure":"","userId":"","eveningSystolicPressure":"","tableId":"","id":"","diastolicPressure":""},"uricAcid":{"progressStatus":"","recordType":"","measureTime":"","orgId":"","creator":"","updateTime":"","updator":"","createTime":"","userId":"","tableId":"","id":"","uricAcid":""},"heartRate":{"progressStatus":"","recordType":"","measureTime":"","orgId":"","creator":"","updateTime":"","highSportHeartRate":"","updator":"","createTime":"","userId":"","sleepHeartRate":"","tableId":"","lowerSportHeartRate":"","id":"","middleSportHeartRate":"","normalHeartRate":""}}]}
         */

        public HealthyDataExtendReportBean healthyDataExtendReport;

        /**
         * There is no matching setter at this level, so code that fills it assigns the public
         * field directly; until then this getter returns null.
         */
        public HealthyDataExtendReportBean getHealthyDataExtendReport() {
            return healthyDataExtendReport;
        }

        /**
         * Wraps the list of health entries; nothing here sorts or filters them, so their order is
         * whatever the assigned list holds.
         */
        public static class HealthyDataExtendReportBean implements Serializable {
            /**
             * Java serialization of this bean also needs the runtime List implementation to be
             * Serializable, as ArrayList is.
             */
            public List<HealthyDatasBean> healthyDatas;

            /**
             * Returns the list itself, not a copy, so adding or removing through the result
             * changes this bean; null means no list was assigned, while an empty list means one
             * was assigned with no entries.
             */
            public List<HealthyDatasBean> getHealthyDatas() {
                return healthyDatas;
            }

            /**
             * Stores the given reference as is, so later changes the caller makes to that list
             * show through getHealthyDatas().
             */
            public void setHealthyDatas(List<HealthyDatasBean> healthyDatas) {
                this.healthyDatas = healthyDatas;
            }

            /**
             * One health entry; each of its five record fields may be null on its own, so an entry
             * can carry, say, blood pressure but no uric acid.
             */
            public static class HealthyDatasBean implements Serializable {
                /**
                 * progressStatus :
                 * cholesterol : {"progressStatus":"","recordType":"","measureTime":"","orgId":"","creator":"","updateTime":"","id":"","updator":"","createTime":"","userId":"","tableId":"","cholesterol":""}
                 * bloodGlucose : {"progressStatus":"","recordType":"","measureTime":"","orgId":"","creator":"","updateTime":"","beforeSleepBloodGlucose":"","emptyBloodGlucose":"","updator":"","beforeLunchBloodGlucose":"","afterEatingBloodGlucose":"","beforeDinnerBloodGlucose":"","createTime":"","userId":"","nightBloodGlucose":"","tableId":"","afterLunchBloodGlucose":"","id":"","beforeEatingBloodGlucose":"","beforeBreakfastBloodGlucose":"","afterDinnerBloodGlucose":""}
                 * bloodPressure : {"morningSystolicPressure":"","progressStatus":"","systolicPressure":"","recordType":"","beforeSleepSystolicPressure":"","otherTimeSystolicPressure":"","measureTime":"","orgId":"","creator":"","updateTime":"","beforeSleepDiastolicPressure":"","morningDiastolicPressure":"","eveningDiastolicPressure":"","updator":"","createTime":"","otherTimeDiastolicPressure":"","userId":"","eveningSystolicPressure":"","tableId":"","id":"","diastolicPressure":""}
                 * uricAcid : {"progressStatus":"","recordType":"","measureTime":"","orgId":"","creator":"","updateTime":"","updator":"","createTime":"","userId":"","tableId":"","id":"","uricAcid":""}
                 * heartRate : {"progressStatus":"","recordType":"","measureTime":"","orgId":"","creator":"","updateTime":"","highSportHeartRate":"","updator":"","createTime":"","userId":"","sleepHeartRate":"","tableId":"","lowerSportHeartRate":"","id":"","middleSportHeartRate":"","normalHeartRate":""}
                 */

                public String progressStatus;
                /**
                 * The five record beans below share eleven metadata fields but no common base
                 * type, so each must be null-checked and read through its own getters, and a
                 * change to the shared fields has to be made in all five.
                 */
                public CholesterolBeanX cholesterol;
                /**
                 * These field names match the keys in the sample comment above, such as
                 * bloodGlucose and heartRate; the bean type names themselves do not appear in that
                 * sample.
                 */
                public BloodGlucoseBean bloodGlucose;
                public BloodPressureBeanX bloodPressure;
                public UricAcidBeanX uricAcid;
                public HeartRateBean heartRate;

                /**
                 * This progressStatus belongs to the entry and is separate from the progressStatus
                 * inside each record bean; the two can differ, and neither is derived from the
                 * other here.
                 */
                public String getProgressStatus() {
                    return progressStatus;
                }

                /**
                 * Like the other record getters below, returns the stored reference, which is null
                 * when the entry carries no such record.
                 */
                public CholesterolBeanX getCholesterol() {
                    return cholesterol;
                }

                public BloodGlucoseBean getBloodGlucose() {
                    return bloodGlucose;
                }

                public BloodPressureBeanX getBloodPressure() {
                    return bloodPressure;
                }

                public UricAcidBeanX getUricAcid() {
                    return uricAcid;
                }

                public HeartRateBean getHeartRate() {
                    return heartRate;
                }

                /**
                 * Setters exist for the five records but not for progressStatus, which can only be
                 * changed through its public field.
                 */
                public void setBloodGlucose(BloodGlucoseBean bloodGlucose) {
                    this.bloodGlucose = bloodGlucose;
                }

                public void setBloodPressure(BloodPressureBeanX bloodPressure) {
                    this.bloodPressure = bloodPressure;
                }

                public void setCholesterol(CholesterolBeanX cholesterol) {
                    this.cholesterol = cholesterol;
                }

                /**
                 * Each setter replaces one record reference; passing null removes that record from
                 * the entry.
                 */
                public void setHeartRate(HeartRateBean heartRate) {
                    this.heartRate = heartRate;
                }

                public void setUricAcid(UricAcidBeanX uricAcid) {
                    this.uricAcid = uricAcid;
                }

                /**
                 * Cholesterol record: the eleven shared metadata fields plus a single cholesterol
                 * reading, all held as Strings.
                 */
                public static class CholesterolBeanX implements Serializable {
                    /**
                     * progressStatus :
                     * recordType :
                     * measureTime :
                     * orgId :
                     * creator :
                     * updateTime :
                     * id :
                     * updator :
                     * createTime :
                     * userId :
                     * tableId :
                     * cholesterol :
                     */

                    public String progressStatus;
                    /**
                     * Like every field here, recordType and measureTime are plain Strings with no
                     * format check, so any conversion happens in the caller.
                     */
                    public String recordType;
                    public String measureTime;
                    public String orgId;
                    public String creator;
                    public String updateTime;
                    /**
                     * id, tableId, userId and orgId are identifiers kept as text, so comparing
                     * them needs String.equals rather than ==, because two equal values can be
                     * different objects.
                     */
                    public String id;
                    /**
                     * creator, updator, createTime and updateTime are stored exactly as given;
                     * nothing in this bean changes them.
                     */
                    public String updator;
                    public String createTime;
                    public String userId;
                    public String tableId;
                    /**
                     * The reading has the same name as the enclosing field in HealthyDatasBean, so
                     * entry.getCholesterol().getCholesterol() is the path to the value itself.
                     */
                    public String cholesterol;

                    /**
                     * Record beans declare getters but no setters, so filling one means assigning
                     * its public fields.
                     */
                    public String getProgressStatus() {
                        return progressStatus;
                    }

                    public String getRecordType() {
                        return recordType;
                    }

                    public String getMeasureTime() {
                        return measureTime;
                    }

                    public String getOrgId() {
                        return orgId;
                    }

                    public String getCreator() {
                        return creator;
                    }

                    public String getUpdateTime() {
                        return updateTime;
                    }

                    public String getId() {
                        return id;
                    }

                    public String getUpdator() {
                        return updator;
                    }

                    public String getCreateTime() {
                        return createTime;
                    }

                    public String getUserId() {
                        return userId;
                    }

                    public String getTableId() {
                        return tableId;
                    }

                    /**
                     * Returns text; converting it with Double.parseDouble throws
                     * NumberFormatException for non-numeric text and NullPointerException for
                     * null, so check the value first.
                     */
                    public String getCholesterol() {
                        return cholesterol;
                    }
                }

                /**
                 * Blood glucose record: shared metadata plus ten readings, one per time slot:
                 * empty, before eating, after eating, before breakfast, before and after lunch,
                 * before and after dinner, night, and before sleep.
                 */
                public static class BloodGlucoseBean implements Serializable {
                    /**
                     * progressStatus :
                     * recordType :
                     * measureTime :
                     * orgId :
                     * creator :
                     * updateTime :
                     * beforeSleepBloodGlucose :
                     * emptyBloodGlucose :
                     * updator :
                     * beforeLunchBloodGlucose :
                     * afterEatingBloodGlucose :
                     * beforeDinnerBloodGlucose :
                     * createTime :
                     * userId :
                     * nightBloodGlucose :
                     * tableId :
                     * afterLunchBloodGlucose :
                     * id :
                     * beforeEatingBloodGlucose :
                     * beforeBreakfastBloodGlucose :
                     * afterDinnerBloodGlucose :
                     */

                    public String progressStatus;
                    public String recordType;
                    public String measureTime;
                    public String orgId;
                    public String creator;
                    public String updateTime;
                    /**
                     * Each slot is its own field rather than one value with a slot name, so a
                     * record can hold several slots at once; which slots are filled depends only
                     * on the data assigned.
                     */
                    public String beforeSleepBloodGlucose;
                    public String emptyBloodGlucose;
                    public String updator;
                    public String beforeLunchBloodGlucose;
                    public String afterEatingBloodGlucose;
                    public String beforeDinnerBloodGlucose;
                    public String createTime;
                    public String userId;
                    public String nightBloodGlucose;
                    public String tableId;
                    public String afterLunchBloodGlucose;
                    public String id;
                    public String beforeEatingBloodGlucose;
                    public String beforeBreakfastBloodGlucose;
                    public String afterDinnerBloodGlucose;

                    public String getProgressStatus() {
                        return progressStatus;
                    }

                    public String getRecordType() {
                        return recordType;
                    }

                    public String getMeasureTime() {
                        return measureTime;
                    }

                    public String getOrgId() {
                        return orgId;
                    }

                    public String getCreator() {
                        return creator;
                    }

                    public String getUpdateTime() {
                        return updateTime;
                    }

                    /**
                     * Each glucose getter returns its raw String, so finding which slots a record
                     * holds means checking each of the ten getters for null or blank text.
                     */
                    public String getBeforeSleepBloodGlucose() {
                        return beforeSleepBloodGlucose;
                    }

                    public String getEmptyBloodGlucose() {
                        return emptyBloodGlucose;
                    }

                    public String getUpdator() {
                        return updator;
                    }

                    public String getBeforeLunchBloodGlucose() {
                        return beforeLunchBloodGlucose;
                    }

                    public String getAfterEatingBloodGlucose() {
                        return afterEatingBloodGlucose;
                    }

                    public String getBeforeDinnerBloodGlucose() {
                        return beforeDinnerBloodGlucose;
                    }

                    public String getCreateTime() {
                        return createTime;
                    }

                    public String getUserId() {
                        return userId;
                    }

                    public String getNightBloodGlucose() {
                        return nightBloodGlucose;
                    }

                    public String getTableId() {
                        return tableId;
                    }

                    public String getAfterLunchBloodGlucose() {
                        return afterLunchBloodGlucose;
                    }

                    public String getId() {
                        return id;
                    }

                    public String getBeforeEatingBloodGlucose() {
                        return beforeEatingBloodGlucose;
                    }

                    public String getBeforeBreakfastBloodGlucose() {
                        return beforeBreakfastBloodGlucose;
                    }

                    public String getAfterDinnerBloodGlucose() {
                        return afterDinnerBloodGlucose;
                    }
                }

                /**
                 * Blood pressure record: shared metadata plus five systolic and diastolic pairs
                 * matched by name prefix: morning, evening, before sleep, other time, and one pair
                 * with no prefix.
                 */
                public static class BloodPressureBeanX implements Serializable {
                    /**
                     * morningSystolicPressure :
                     * progressStatus :
                     * systolicPressure :
                     * recordType :
                     * beforeSleepSystolicPressure :
                     * otherTimeSystolicPressure :
                     * measureTime :
                     * orgId :
                     * creator :
                     * updateTime :
                     * beforeSleepDiastolicPressure :
                     * morningDiastolicPressure :
                     * eveningDiastolicPressure :
                     * updator :
                     * createTime :
                     * otherTimeDiastolicPressure :
                     * userId :
                     * eveningSystolicPressure :
                     * tableId :
                     * id :
                     * diastolicPressure :
                     */

                    public String morningSystolicPressure;
                    public String progressStatus;
                    /**
                     * systolicPressure and diastolicPressure carry no time-slot prefix, so they
                     * stand apart from the four slotted pairs; nothing here fills them from the
                     * others.
                     */
                    public String systolicPressure;
                    public String recordType;
                    public String beforeSleepSystolicPressure;
                    public String otherTimeSystolicPressure;
                    public String measureTime;
                    public String orgId;
                    public String creator;
                    public String updateTime;
                    public String beforeSleepDiastolicPressure;
                    /**
                     * Pair values by prefix when reading: for example,
                     * getMorningSystolicPressure() returning "135" and
                     * getMorningDiastolicPressure() returning "85" give the morning pair 135/85,
                     * while mixing prefixes would pair values from different slots.
                     */
                    public String morningDiastolicPressure;
                    public String eveningDiastolicPressure;
                    public String updator;
                    public String createTime;
                    public String otherTimeDiastolicPressure;
                    public String userId;
                    public String eveningSystolicPressure;
                    public String tableId;
                    public String id;
                    public String diastolicPressure;

                    /**
                     * Values come back unparsed; Integer.parseInt("135") gives 135, but text such
                     * as "135.0" makes parseInt throw, so the parser has to match the data.
                     */
                    public String getMorningSystolicPressure() {
                        return morningSystolicPressure;
                    }

                    public String getProgressStatus() {
                        return progressStatus;
                    }

                    public String getSystolicPressure() {
                        return systolicPressure;
                    }

                    public String getRecordType() {
                        return recordType;
                    }

                    public String getBeforeSleepSystolicPressure() {
                        return beforeSleepSystolicPressure;
                    }

                    public String getOtherTimeSystolicPressure() {
                        return otherTimeSystolicPressure;
                    }

                    public String getMeasureTime() {
                        return measureTime;
                    }

                    public String getOrgId() {
                        return orgId;
                    }

                    public String getCreator() {
                        return creator;
                    }

                    public String getUpdateTime() {
                        return updateTime;
                    }

                    public String getBeforeSleepDiastolicPressure() {
                        return beforeSleepDiastolicPressure;
                    }

                    public String getMorningDiastolicPressure() {
                        return morningDiastolicPressure;
                    }

                    public String getEveningDiastolicPressure() {
                        return eveningDiastolicPressure;
                    }

                    public String getUpdator() {
                        return updator;
                    }

                    public String getCreateTime() {
                        return createTime;
                    }

                    public String getOtherTimeDiastolicPressure() {
                        return otherTimeDiastolicPressure;
                    }

                    public String getUserId() {
                        return userId;
                    }

                    public String getEveningSystolicPressure() {
                        return eveningSystolicPressure;
                    }

                    public String getTableId() {
                        return tableId;
                    }

                    public String getId() {
                        return id;
                    }

                    public String getDiastolicPressure() {
                        return diastolicPressure;
                    }
                }

                /**
                 * Uric acid record: shared metadata plus one uricAcid reading, laid out like the
                 * cholesterol record with the reading field last.
                 */
                public static class UricAcidBeanX implements Serializable {
                    /**
                     * progressStatus :
                     * recordType :
                     * measureTime :
                     * orgId :
                     * creator :
                     * updateTime :
                     * updator :
                     * createTime :
                     * userId :
                     * tableId :
                     * id :
                     * uricAcid :
                     */

                    public String progressStatus;
                    public String recordType;
                    public String measureTime;
                    public String orgId;
                    public String creator;
                    public String updateTime;
                    public String updator;
                    public String createTime;
                    public String userId;
                    public String tableId;
                    public String id;
                    /**
                     * Read it through entry.getUricAcid().getUricAcid(); both steps can yield
                     * null.
                     */
                    public String uricAcid;

                    public String getProgressStatus() {
                        return progressStatus;
                    }

                    public String getRecordType() {
                        return recordType;
                    }

                    public String getMeasureTime() {
                        return measureTime;
                    }

                    public String getOrgId() {
                        return orgId;
                    }

                    public String getCreator() {
                        return creator;
                    }

                    public String getUpdateTime() {
                        return updateTime;
                    }

                    public String getUpdator() {
                        return updator;
                    }

                    public String getCreateTime() {
                        return createTime;
                    }

                    public String getUserId() {
                        return userId;
                    }

                    public String getTableId() {
                        return tableId;
                    }

                    public String getId() {
                        return id;
                    }

                    public String getUricAcid() {
                        return uricAcid;
                    }
                }

                /**
                 * Heart rate record: shared metadata plus five readings: normal, sleep, and low,
                 * middle and high sport rates, with the low one named lowerSportHeartRate.
                 */
                public static class HeartRateBean implements Serializable {
                    /**
                     * progressStatus :
                     * recordType :
                     * measureTime :
                     * orgId :
                     * creator :
                     * updateTime :
                     * highSportHeartRate :
                     * updator :
                     * createTime :
                     * userId :
                     * sleepHeartRate :
                     * tableId :
                     * lowerSportHeartRate :
                     * id :
                     * middleSportHeartRate :
                     * normalHeartRate :
                     */

                    public String progressStatus;
                    public String recordType;
                    public String measureTime;
                    public String orgId;
                    public String creator;
                    public String updateTime;
                    /**
                     * The three sport-rate fields are independent Strings; nothing here checks any
                     * order among low, middle and high, so a caller cannot assume low ≤ middle ≤
                     * high without checking.
                     */
                    public String highSportHeartRate;
                    public String updator;
                    public String createTime;
                    public String userId;
                    public String sleepHeartRate;
                    public String tableId;
                    public String lowerSportHeartRate;
                    public String id;
                    public String middleSportHeartRate;
                    /**
                     * normalHeartRate and sleepHeartRate are separate fields and are not derived
                     * from the sport rates.
                     */
                    public String normalHeartRate;

                    public String getProgressStatus() {
                        return progressStatus;
                    }

                    public String getRecordType() {
                        return recordType;
                    }

                    public String getMeasureTime() {
                        return measureTime;
                    }

                    public String getOrgId() {
                        return orgId;
                    }

                    public String getCreator() {
                        return creator;
                    }

                    public String getUpdateTime() {
                        return updateTime;
                    }

                    public String getHighSportHeartRate() {
                        return highSportHeartRate;
                    }

                    public String getUpdator() {
                        return updator;
                    }

                    public String getCreateTime() {
                        return createTime;
                    }

                    public String getUserId() {
                        return userId;
                    }

                    public String getSleepHeartRate() {
                        return sleepHeartRate;
                    }

                    public String getTableId() {
                        return tableId;
                    }

                    public String getLowerSportHeartRate() {
                        return lowerSportHeartRate;
                    }

                    public String getId() {
                        return id;
                    }

                    public String getMiddleSportHeartRate() {
                        return middleSportHeartRate;
                    }

                    public String getNormalHeartRate() {
                        return normalHeartRate;
                    }
                }
            }
        }
    }
}
