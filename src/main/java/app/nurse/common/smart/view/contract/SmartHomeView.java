/*
 * Interface through which the smart-pension home tab's presenter redraws the product list, ends a
 * refresh and passes the recommended and report data.
 */
package app.nurse.common.smart.view.contract;

import com.dalsatec.android.smartpension.data.smarthome.ListProductRsp;

/**
 * The smart-pension home tab, as its presenter sees it: the product grid, the recommended
 * services and the tip about yesterday's report.
 */
public interface SmartHomeView {

    void refreshList();

    void finishRefresh();

    void onRecommendData(ListProductRsp.ListProductData data);

    void onReportData(ListProductRsp.ListProductData data);
}
