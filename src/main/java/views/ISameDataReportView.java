/*
 * One callback; implementers receive the whole SameReport to decide its handling.
 */
package views;

import com.dalsatec.android.personnurse.entity.message.SameReport;

/**
 * Receives how a "same data" report is to be handled.
 */
public interface ISameDataReportView {

    void getHandleCondition(SameReport sameReport);
}
