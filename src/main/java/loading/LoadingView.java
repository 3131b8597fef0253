/*
 * Screens must supply showLoading and dismissProgress and inherit the rest: hideLoading, the
 * refresh hooks and the share callbacks all have defaults.
 */
package loading;

/**
 * Base view contract for screens that show a loading indicator while a request runs.
 * <p>
 * Screens get {@link #showLoading()} and {@link #dismissProgress()} from their base activity or
 * fragment; {@link #hideLoading()} closes the indicator through {@link #dismissProgress()} unless
 * the screen overrides it. Share screens (ShareListener) also receive the share link and the
 * refresh state through this contract: the link arrives as {@link #showShareUrl} and screens
 * implement it as {@link #share}, {@link #shareUrl}, {@link #onShareUrl} or
 * {@link #onShareUrlReady}.
 */
public interface LoadingView {

    void showLoading();

    void dismissProgress();

    /**
     * Unless overridden, hiding and dismissing are the same action.
     */
    default void hideLoading() {
        dismissProgress();
    }

    /**
     * Both refresh hooks do nothing unless a screen overrides them.
     */
    default void showRefreshing() {
    }

    default void hideRefreshing() {
    }

    /**
     * The link to share; isExternal says whether it is shared as an outside web page.
     */
    default void showShareUrl(String url, boolean isExternal) {
        // Each share default forwards unchanged to the next one, from showShareUrl through share,
        // shareUrl and onShareUrl to onShareUrlReady. Overriding one link therefore catches every
        // call that enters above it.
        share(url, isExternal);
    }

    default void share(String url, boolean isExternal) {
        shareUrl(url, isExternal);
    }

    default void shareUrl(String url, boolean isExternal) {
        onShareUrl(url, isExternal);
    }

    default void onShareUrl(String url, boolean isExternal) {
        onShareUrlReady(url, isExternal);
    }

    /**
     * End of the chain: it does nothing, so on a screen that overrides no link the share link goes
     * nowhere.
     */
    default void onShareUrlReady(String url, boolean isExternal) {
    }
}
