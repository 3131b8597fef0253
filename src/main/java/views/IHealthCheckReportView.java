/*
 * The report id comes with its URL, so an implementer can tell which report a URL belongs to.
 */
package views;

import com.dalsatec.android.personnurse.entity.message.MsgReport;

/**
 * Receives health-check report results: the report page URL for a report id, and a message
 * report.
 */
public interface IHealthCheckReportView {

    void showHealthReport(String reportId, String healthReportUrl);

    void setMsgReport(MsgReport msgReport);
}
