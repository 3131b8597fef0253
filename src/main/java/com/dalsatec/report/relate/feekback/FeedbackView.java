package com.dalsatec.report.relate.feekback;

import java.util.ArrayList;

import loading.LoadingView;

/**
 * The presenter calls these methods from the network callbacks.
 */
public interface FeedbackView extends LoadingView {
    void showLabels(ArrayList<String> ansDatas);

    /**
     * Called after every reply request finishes.
     */
    void hideLoading();

    void onReplySuccess();

    void showAnswers(ArrayList<FeedbackChat> ansDatas);
}
