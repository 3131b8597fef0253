package app.bed.view;

import com.dalsatec.bed.data.CheckIsEnjoyRsp;
import com.dalsatec.bed.data.GetBindBedRsp;
import com.dalsatec.bed.entity.DeviceInfo;

import loading.LoadingView;

/**
 * Receives device, bound-bed and package-status results; refresh asks the screen to load all of
 * them again.
 */
public interface BedInfoView extends LoadingView {
    /**
     * 展示设备信息
     *
     * @param resObj 设备信息
     */
    void showDeviceInfo(DeviceInfo resObj);

    /**
     * 展示绑定床信息
     * @param data 绑定的床数据
     */
    void showBindBed(GetBindBedRsp.BindBedData data);

    /**
     * 刷新
     */
    void refresh();

    /**
     * 展示功能包状态
     * @param status int 0 体验 1 过期，2 去付费 3 续费
     * @param data 体验信息
     */
    void showEnjoyStatus(int status, CheckIsEnjoyRsp.CheckIsEnjoy data);

}
