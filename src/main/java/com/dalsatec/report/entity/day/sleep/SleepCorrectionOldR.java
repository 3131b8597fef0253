/*
 * Wraps SleepCorrectionOld branches with a shared get-up time, a boolean flag and the index of a
 * chosen branch.
 */
package com.dalsatec.report.entity.day.sleep;

import java.io.Serializable;
import java.util.ArrayList;

public final class SleepCorrectionOldR implements Serializable {
    private ArrayList<SleepCorrectionOld> branchResult;
    /**
     * Carries a trailing underscore because final is a reserved word in Java; its accessors are
     * getFinal and setFinal.
     */
    private boolean final_;
    private String getUpTime;
    /**
     * Starts at -1, not 0, so a fresh object points at no branch; the setter takes any int and
     * never checks it against branchResult's size.
     */
    private int selectBranchNo = -1;

    public final ArrayList<SleepCorrectionOld> getBranchResult() {
        return this.branchResult;
    }

    public final boolean getFinal() {
        return this.final_;
    }

    public final String getGetUpTime() {
        return this.getUpTime;
    }

    public final int getSelectBranchNo() {
        return this.selectBranchNo;
    }

    public final void setBranchResult(ArrayList<SleepCorrectionOld> branchResult) {
        this.branchResult = branchResult;
    }

    public final void setFinal(boolean final_) {
        this.final_ = final_;
    }

    public final void setGetUpTime(String getUpTime) {
        this.getUpTime = getUpTime;
    }

    public final void setSelectBranchNo(int selectBranchNo) {
        this.selectBranchNo = selectBranchNo;
    }
}
