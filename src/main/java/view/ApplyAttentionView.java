/*
 * Sends the follow-application result into showApplyAttentionData by default; all methods are
 * empty defaults, so a screen overrides only the name it uses.
 */
package view;

import com.dalsatec.android.personnurse.entity.follow.ApplyAttentionData;

/**
 * Receives the result of a follow application made through AttentionPresenter.
 */
public interface ApplyAttentionView {

    /**
     * Overriding this method instead skips showApplyAttentionData unless the override calls it.
     */
    default void onApplyAttentionResult(ApplyAttentionData data) {
        showApplyAttentionData(data);
    }

    default void showApplyAttentionData(ApplyAttentionData data) {
    }

    default void showApplyList(com.dalsatec.android.personnurse.entity.follow.ApplyAttentionData data) {
    }
}
