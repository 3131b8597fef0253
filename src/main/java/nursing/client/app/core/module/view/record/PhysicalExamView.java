/*
 * Callbacks a physical examination record screen implements for two sources: PhysicalExamPresenter
 * delivers a loaded page or ends the refresh, and PhysicalExamAdapter reports a tapped row.
 */
package nursing.client.app.core.module.view.record;

import android.view.View;

import com.billy.android.swipe.childrennurse.entity.PhysicalExamData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.billy.android.swipe.childrennurse.data.healthexamination.GetPhysicalExamRsp;

/**
 * A page of the care record's physical examination records: one page arrived (null when there is none), a row was
 * tapped, the refresh is over.
 */
public interface PhysicalExamView {
    void onPhysicalExamInfoLoaded(GetPhysicalExamRsp.PhysicalExamInfoData data);

    /**
     * position is the item's index in the adapter's data at tap time, or -1 if the item is gone.
     */
    void onItemClick(BaseQuickAdapter adapter, View view, int position, PhysicalExamData item);

    void stopRefreshing();
}
