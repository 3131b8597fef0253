/*
 * Stand-in for the Sobot customer-service chat SDK's link listener.
 */
package com.sobot.chat.listener;

import android.content.Context;

/**
 * Asked when a link in the chat is tapped; returning true means the app handled it.
 */
public interface NewHyperlinkListener {

    boolean onUrlClick(Context context, String url);

    boolean onEmailClick(Context context, String email);

    boolean onPhoneClick(Context context, String phone);
}
