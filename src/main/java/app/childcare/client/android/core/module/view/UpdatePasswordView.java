/*
 * The single callback that tells the password screen the change succeeded.
 */
package app.childcare.client.android.core.module.view;

/**
 * The older version's password screen: told once the new password was accepted.
 */
public interface UpdatePasswordView {
    void onPasswordUpdated(String message);
}
