/*
 * A screen implements all three; the caller picks one per reply, and only the server's reason
 * carries data.
 */
package msgresult;

import com.dalsatec.report.data.day.NoReportReasonRsp;

/**
 * Receives why a night has no report: the reason from the server, or that the user has no
 * device (code 2001) or changed device (code 2002).
 */
public interface MsgResultView {

    void notifyReason(NoReportReasonRsp.NoReportData reason);

    void notifyNoDevice();

    void notifyDeviceChange();
}
