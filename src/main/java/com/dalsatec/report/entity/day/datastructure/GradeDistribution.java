/*
 * Holds four grade ints, one each for breathing, nervous, cardiac and sleep, with plain accessors
 * and no range checks. The three system grades share one scale while gradeSleep uses another, so
 * they cannot be compared directly. A default of 0 lies outside every listed range, which keeps an
 * unset instance apart from any graded one.
 */
package com.dalsatec.report.entity.day.datastructure;

import java.io.Serializable;

// 评级分布
public final class GradeDistribution implements Serializable {
    private int gradeBreath;        //呼吸等级, 1 不佳，2一般，3良好，4优秀
    private int gradeNervous;        //神经等级, 1 不佳，2一般，3良好，4优秀
    private int gradeCardiac;        //心脏等级, 1 不佳，2一般，3良好，4优秀
    private int gradeSleep;        //睡眠等级, 1 - 5

    public int getGradeBreath() {
        return gradeBreath;
    }

    public int getGradeCardiac() {
        return gradeCardiac;
    }

    public int getGradeNervous() {
        return gradeNervous;
    }

    public int getGradeSleep() {
        return gradeSleep;
    }

    public void setGradeBreath(int gradeBreath) {
        this.gradeBreath = gradeBreath;
    }

    public void setGradeCardiac(int gradeCardiac) {
        this.gradeCardiac = gradeCardiac;
    }

    public void setGradeNervous(int gradeNervous) {
        this.gradeNervous = gradeNervous;
    }

    public void setGradeSleep(int gradeSleep) {
        this.gradeSleep = gradeSleep;
    }
}
