package app.bed.view;

import loading.LoadingView;

/**
 * isError is an int flag, not a boolean, and errCode is passed along with the message.
 */
public interface BedBindView extends LoadingView {
    /**
     * 展示设备东情
     *
     * @param successMsg 消息
     * @param bedNum     床位号
     * @param errCode    错误码
     * @param isError    是否错误
     */
    void showDeviceDetail(String successMsg, String bedNum, String errCode, int isError);

    /**
     * 隐藏进度条
     */
    void hideProgress();
}
