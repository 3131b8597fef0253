/*
 * Stand-in for the RongCloud IM SDK's message content: the base of every kind of content.
 */
package io.rong.imlib.model;

/**
 * Content of a message; each kind of content is a subclass.
 */
public abstract class MessageContent {
}
