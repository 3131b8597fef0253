/*
 * Stand-in for the Sobot customer-service chat SDK's pushed chat message, as carried in the
 * unread-count broadcast's extras. With no chat service behind the stand-in, none is ever made.
 */
package com.sobot.chat.api.model;

import java.io.Serializable;

/**
 * A chat message pushed by the service.
 */
public class ZhiChiPushMessage implements Serializable {
}
