/*
 * No arguments are passed; implementers decide what follows success.
 */
package view;

/**
 * The screen where a user without a password sets one: told when the password has been set.
 */
public interface SetPsdView {

    void onSetPasswordSuccess();
}
