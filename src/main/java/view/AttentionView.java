/*
 * Chains each presenter callback through a row of default methods down to one empty end point, so
 * a screen may override any link. Overriding an earlier link stops the rest of that chain from
 * running.
 */
package view;

import com.dalsatec.android.personnurse.entity.follow.AttentionUsersInfo;

import loading.LoadingView;

/**
 * View of the follow list driven by AttentionPresenter. Each callback hands on to the names the
 * screens implement it under, so the screen's own implementation runs whichever name it uses.
 */
public interface AttentionView extends LoadingView {

    /**
     * The followed users; info may be null.
     */
    default void showAttentionUsers(AttentionUsersInfo info) {
        // Path: showAttentionUsers, then onAttentionUsers, then onAttentionUsersLoaded; info
        // passes on unchanged, null included.
        onAttentionUsers(info);
    }

    default void onAttentionUsers(AttentionUsersInfo info) {
        onAttentionUsersLoaded(info);
    }

    default void onAttentionUsersLoaded(AttentionUsersInfo info) {
    }

    /**
     * A list request ended, successful or not.
     */
    default void onRequestFinished() {
        // Ends at onLoadComplete by way of stopRefreshing and hideRefreshing.
        stopRefreshing();
    }

    default void stopRefreshing() {
        hideRefreshing();
    }

    default void hideRefreshing() {
        onLoadComplete();
    }

    default void onLoadComplete() {
    }

    /**
     * A cancel-follow request ended; the screen reloads to learn the new state.
     */
    default void onCancelAttentionFinished() {
        // Goes through onAttentionChanged to onLoadFailed, so an onLoadFailed override runs here
        // as well.
        onAttentionChanged();
    }

    default void onAttentionChanged() {
        onLoadFailed();
    }

    default void onLoadFailed() {
    }
}
