/*
 * Lets the firmware update screen receive update details and loading-state calls.
 */
package app.firmware.view;

import com.dalsatec.module_firmwareupdate.data.UpdateInfoData;

import loading.LoadingView;

public interface FirmwareUpdateView extends LoadingView {
    void showUpdateInfo(UpdateInfoData resObj);
}
