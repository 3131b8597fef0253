package nursing.client.app.core.module.presenter.treatment;

import android.content.Context;

import nursing.client.app.core.module.view.record.TreatmentRecordView;

/**
 * Loads the care record's medical treatment records of a person, page by page, within the organisation set.
 * <p>
 * The app's Api classes hold no request for these records, so nothing is sent and the view is
 * not called.
 */
public class TreatmentRecordPresenter {
    public Context context;
    public TreatmentRecordView view;
    public String orgId;

    public TreatmentRecordPresenter(Context context, TreatmentRecordView view) {
        this.context = context;
        this.view = view;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void loadData(String userId, int page) {
    }
}
