package com.dalsatec.report.entity.day.datastructure;

import java.io.Serializable;

/**
 * The level follows the score bands in the field comment. For example, a value of 70 falls in the
 * middle band and 85 in the top band.
 */
public final class HealthGrade implements Serializable {
    private int value;    //健康评分, 数值
    private int level;    //评级: 评级, level <差B>: (0, 70) ,
    //评级, level <一般>: 【70, 85),
    //评级, level <良好>: 【85, 100】

    public int getLevel() {
        return level;
    }

    public int getValue() {
        return value;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
