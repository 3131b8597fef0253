/*
 * Callbacks a treatment record screen implements for two sources: TreatmentRecordPresenter
 * delivers a loaded page or ends the refresh, and TreatmentRecordAdapter reports a tapped row.
 */
package nursing.client.app.core.module.view.record;

import android.view.View;

import com.billy.android.swipe.childrennurse.entity.TreatmentRecordData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.billy.android.swipe.childrennurse.data.treatment.GetTreatmentRecordInfoRsp;

/**
 * A page of the care record's medical treatment records: one page arrived (null when there is none), a row was
 * tapped, the refresh is over.
 */
public interface TreatmentRecordView {
    void onTreatmentInfoLoaded(GetTreatmentRecordInfoRsp.TreatmentRecordInfoData data);

    /**
     * position is the item's index in the adapter's data at tap time, or -1 if the item is gone.
     */
    void onItemClick(BaseQuickAdapter adapter, View view, int position, TreatmentRecordData item);

    void stopRefreshing();
}
