/*
 * Serializable sleep summary held by IndexData; every field is a String except sleepGrade, which
 * is an int.
 */
package com.dalsatec.android.old.entity;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SleepData implements Serializable {

    public String avgHeartRate;
    public String avgBreathRate;
    public int sleepGrade;
    public String sleepDurationTime;
    public String sleepDuration;
    public String abnormalRecord;
}
