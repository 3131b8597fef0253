/*
 * Preset finished card: three people, firstNum 3, secondNum 1, status "1". The constructor uses
 * the super setters because the overrides here discard every value.
 */
package com.dalsatec.android.v3.entity.assistance;

/**
 * 完成助力的bean类
 */

public class AssistanceDoneBean extends AssistanceBean {


    public AssistanceDoneBean() {
        super.setPeoCount(3);
        super.setFirstNum(3);
        super.setSecondNum(1);
        super.setStatus("1");
    }

    // Fixed values: external updates are ignored
    @Override
    public void setFirstNum(int firstNum) {
    }

    @Override
    public void setPeoCount(int peoCount) {
    }

    @Override
    public void setSecondNum(int secondNum) {
    }

    @Override
    public void setStatus(String status) {
    }
}
