/*
 * Stand-in for the RongCloud IM SDK's push channel kind. There is no push service behind the
 * stand-in, so no channel delivers anything.
 */
package io.rong.push;

/**
 * The push channel a notification came through.
 */
public enum PushType {
}
