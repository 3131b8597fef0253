package nursing.client.app.core.module.presenter.inspection;

import android.content.Context;

import nursing.client.app.core.module.view.record.InspectionView;

/**
 * Loads the care record's inspection (ward round) records of a person, page by page, within the organisation set.
 * <p>
 * The app's Api classes hold no request for these records, so nothing is sent and the view is
 * not called.
 */
public class InspectionPresenter {
    public Context context;
    public InspectionView view;
    public String orgId;

    public InspectionPresenter(Context context, InspectionView view) {
        this.context = context;
        this.view = view;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void loadData(String userId, int page) {
    }
}
