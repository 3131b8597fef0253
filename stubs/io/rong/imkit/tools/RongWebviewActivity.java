/*
 * Stand-in for the RongCloud IM SDK's link page: only its title listener type, which the app's
 * own copy of the page uses.
 */
package io.rong.imkit.tools;

/**
 * The IM kit's web page for links in messages.
 */
public class RongWebviewActivity {

    /**
     * Not an Activity in this stub, unlike the SDK's page.
     */
    private RongWebviewActivity() {
    }

    /** Hears the title of the page now shown. */
    public interface OnTitleReceivedListener {

        void onTitleReceived(String title);
    }
}
