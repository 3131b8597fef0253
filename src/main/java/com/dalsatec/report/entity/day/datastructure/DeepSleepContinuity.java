/*
 * Holds two ints, grade and level, each with its own scale as given beside the field, and checks
 * neither.
 */
package com.dalsatec.report.entity.day.datastructure;

import java.io.Serializable;

public final class DeepSleepContinuity implements Serializable {
    private int grade;        //最长持续深睡时长, 等级 1 - 5
    private int level;        //持续深睡评级 0 <差> 1<较差> 2 3 <好> 4

    public int getGrade() {
        return grade;
    }

    public int getLevel() {
        return level;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
