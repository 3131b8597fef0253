/*
 * Four static switches, each returning a fixed false, so every screen that asks takes its
 * full-variant branch. Another variant would need other return values here.
 */
package common.lib.app.ext.config;

/**
 * Switches of the app variant for the order and after-service screens. This build is the full
 * variant: both order types, the after-service buttons and the complaint entry are shown, and the
 * order tabs keep their usual titles.
 */
public class PresenterBase {

    /** Only one order type: the "my orders" screen shows a title instead of the type switch. */
    public static boolean isSingleOrderType() {
        return false;
    }

    /** The "mine" page hides its complaint entry. */
    public static boolean isHideComplaint() {
        return false;
    }

    /** The order tabs use the alternate titles and statuses. */
    public static boolean isAlternateOrderMode() {
        return false;
    }

    /** The order detail hides its after-service buttons. */
    public static boolean isAfterServiceHidden() {
        return false;
    }
}
