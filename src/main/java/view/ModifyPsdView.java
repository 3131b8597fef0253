/*
 * The message argument is whatever the presenter passes on success.
 */
package view;

/**
 * A screen that changes or resets the password: told when the server has accepted the new one.
 */
public interface ModifyPsdView {

    void onResetSuccess(String message);
}
