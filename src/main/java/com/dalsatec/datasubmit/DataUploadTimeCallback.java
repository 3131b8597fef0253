/*
 * Adds the upload-time result, an int failure code and a bind-success signal to LoadingView.
 */
package com.dalsatec.datasubmit;

import loading.LoadingView;

public interface DataUploadTimeCallback extends LoadingView {
    void onDataUploadTimeLoaded(DataUploadTimeRsp.DataUploadTimeData dataUploadTimeData);

    void onFailure(int i);

    void showBindSuccess();

}
