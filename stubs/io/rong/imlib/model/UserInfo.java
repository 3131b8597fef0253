/*
 * Stand-in for the RongCloud IM SDK's user info, passed to portrait-click callbacks.
 */
package io.rong.imlib.model;

/**
 * A chat user's info.
 */
public class UserInfo {
}
