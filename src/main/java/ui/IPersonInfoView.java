/*
 * Only hideProgress must be implemented; the upload, message and save-success hooks do nothing
 * unless a screen overrides them.
 */
package ui;

/**
 * View of the profile screen while PersonInfoPresenter uploads the portrait and saves the
 * profile. {@link #hideProgress()} comes from the screen's base activity.
 */
public interface IPersonInfoView {

    default void showUploading() {
    }

    default void hideUploading() {
    }

    void hideProgress();

    default void showMessage(String message) {
    }

    default void onSaveSuccess() {
    }
}
