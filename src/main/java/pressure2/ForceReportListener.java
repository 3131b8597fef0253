/*
 * Callback that receives a ForceReport through notifyDataJishi.
 */
package pressure2;

import com.dalsatec.android.personnurse.entity.person.ForceReport;

public interface ForceReportListener {
    void notifyDataJishi(ForceReport fr);
}
