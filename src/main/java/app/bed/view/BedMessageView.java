package app.bed.view;

/**
 * The count arrives as a String, so the view shows it without converting it.
 */
public interface BedMessageView {
    /**
     * 设置消息条数展示
     *
     * @param count 消息条数个数
     */
    void showMessage(String count);

    /**
     * 绑定失败时关闭页面
     */
    void closePage();

}
