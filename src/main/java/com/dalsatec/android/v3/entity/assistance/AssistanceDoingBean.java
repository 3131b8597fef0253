/*
 * Preset in-progress card with status "0" and three people; the setters for those two do nothing,
 * so only direct field writes change them.
 */
package com.dalsatec.android.v3.entity.assistance;

/**
 * 正在助力中的bean类
 */

public class AssistanceDoingBean extends AssistanceBean {

    public AssistanceDoingBean() {
        // Goes through super so the real setters run; the overrides below discard their argument.
        super.setPeoCount(3);
        super.setStatus("0");
    }

    // Fixed values: external updates are ignored
    @Override
    public void setPeoCount(int peoCount) {
    }

    @Override
    public void setStatus(String status) {
    }
}
