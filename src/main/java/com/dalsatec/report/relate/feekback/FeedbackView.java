package com.dalsatec.report.relate.feekback;

import java.util.ArrayList;

import loading.LoadingView;

import util.ToastUtils2;

/**
 * The presenter calls these methods from the network callbacks. Screens that show the chat take
 * the answers as {@link #showAnswers} or {@link #onChatsLoaded}; the feedback form hears of its
 * upload through {@link #onUploadStart} and {@link #onFeedbackSubmitted}.
 */
public interface FeedbackView extends LoadingView {

    default void showLabels(ArrayList<String> ansDatas) {
    }

    /**
     * Called after every reply request finishes.
     */
    void hideLoading();

    default void onReplySuccess() {
    }

    default void showAnswers(ArrayList<FeedbackChat> ansDatas) {
        onChatsLoaded(ansDatas);
    }

    default void onChatsLoaded(ArrayList<FeedbackChat> chatList) {
    }

    default void onChatSent(FeedbackChat newChat) {
    }

    default void onSendError() {
    }

    /** Shows the server's message as a toast unless the screen shows it itself. */
    default void showMessage(String message) {
        ToastUtils2.showMessage(message);
    }

    default void onUploadStart() {
    }

    default void onFeedbackSubmitted() {
    }
}
