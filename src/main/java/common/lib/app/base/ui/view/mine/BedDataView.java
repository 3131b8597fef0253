/*
 * MyPresenter.refresh calls onBedDataLoaded only when the server accepts the request; refusals
 * never reach this view.
 */
package common.lib.app.base.ui.view.mine;

import com.dalsatec.android.personnurse.data.bed.GetBindBedRsp;

/**
 * View of the "Mine" page driven by MyPresenter: the bound bed as loaded (null when none is bound).
 */
public interface BedDataView {

    void onBedDataLoaded(GetBindBedRsp.BindBedData bindBedData);
}
