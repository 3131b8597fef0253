package app.bed.view;

import android.content.IntentFilter;

import com.dalsatec.bed.entity.DeviceBedInfo;

import org.json.JSONArray;

import loading.LoadingView;

/**
 * registerReceiver2 lets the presenter have the screen register a receiver without holding the
 * activity itself.
 */
public interface BedDeviceView extends LoadingView {
    /**
     * 展示设备信息
     * @param resObj 数据信息
     */
    void showDeviceList(JSONArray resObj);

    /**
     * 展示提示信息
     * @param hintMsg 提示
     */
    void showHint(String hintMsg);

    /**
     * 注册广播接收器
     * @param filter 过滤器
     */
    void registerReceiver2(IntentFilter filter);

    /**
     * 展示床
     */
    void showBedInfo(DeviceBedInfo data);

    /**
     * 详情展示新的数据
     */
    void showBedInfoAt(DeviceBedInfo data, int position);
}
