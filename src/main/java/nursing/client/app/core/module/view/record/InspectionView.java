/*
 * Callbacks an inspection record screen implements for two sources: InspectionPresenter delivers a
 * loaded page or ends the refresh, and InspectionAdapter reports a tapped row.
 */
package nursing.client.app.core.module.view.record;

import android.view.View;

import com.billy.android.swipe.childrennurse.entity.InspectionData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.billy.android.swipe.childrennurse.data.inspection.GetInspectionInfosRsp;

/**
 * A page of the care record's inspection (ward round) records: one page arrived (null when there is none), a row was
 * tapped, the refresh is over.
 */
public interface InspectionView {
    void onInspectionInfoLoaded(GetInspectionInfosRsp.InspectionInfoData data);

    /**
     * position is the item's index in the adapter's data at tap time, or -1 if the item is gone.
     */
    void onItemClick(BaseQuickAdapter adapter, View view, int position, InspectionData item);

    void stopRefreshing();
}
