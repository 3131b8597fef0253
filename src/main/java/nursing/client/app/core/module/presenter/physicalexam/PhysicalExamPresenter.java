package nursing.client.app.core.module.presenter.physicalexam;

import android.content.Context;

import nursing.client.app.core.module.view.record.PhysicalExamView;

/**
 * Loads the care record's physical examination records of a person, page by page, within the organisation set.
 * <p>
 * The app's Api classes hold no request for these records, so nothing is sent and the view is
 * not called.
 */
public class PhysicalExamPresenter {
    public Context context;
    public PhysicalExamView view;
    public String orgId;

    public PhysicalExamPresenter(Context context, PhysicalExamView view) {
        this.context = context;
        this.view = view;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void loadData(String userId, int page) {
    }
}
