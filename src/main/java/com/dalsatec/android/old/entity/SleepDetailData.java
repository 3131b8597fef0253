/*
 * Serializable payload of SleepRsp that holds sleep figures as ints and floats, unlike the
 * string-typed SleepData.
 */
package com.dalsatec.android.old.entity;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SleepDetailData implements Serializable {

    public int avgHeartRate;
    public int avgBreathRate;
    public int sleepGrade;
    public String sleepDurationTime;
    public int sleepDuration;
    public float sleepEfficiency;
    public int twitchTimes;  // 体动

    /**
     * Six of the seven fields above have a last-prefixed twin of the same type here;
     * sleepDurationTime has no twin.
     */
    public int lastAvgHeartRate;
    public int lastAvgBreathRate;
    public int lastSleepDuration;
    public float lastSleepEfficiency;
    public int lastSleepGrade;
    public int lastTwitchTimes;  // 体动

}
