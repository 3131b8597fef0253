package app.bed.view;

/**
 * 床位选择
 */
public interface BedSelectionView {
    /**
     * 绑定端
     * @return String
     */
    String getBedNumber();

    /**
     * 绑定失败
     */
    void onBindFailed();
}
