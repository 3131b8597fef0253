/*
 * Integer resource identifiers for the update module's strings, passed to getString or setText for
 * toasts, dialog labels and download notification text. Only a handful are read in the shown code;
 * the rest are listed by name.
 */
package com.fennovo.module_update;

public final class R$string {
    public static int app_already_in_download_list = 2131886242;
    public static int app_cancel = 2131886243;
    public static int app_done = 2131886245;
    /**
     * Used as the download notification's description when the APK request is enqueued.
     */
    public static int app_down_new = 2131886246;
    /**
     * Toasted when no activity can handle the install intent.
     */
    public static int app_down_overtip = 2131886247;
    public static int app_download_error = 2131886248;
    public static int app_download_fail = 2131886249;
    public static int app_download_finish = 2131886250;
    public static int app_has_new = 2131886251;
    public static int app_install = 2131886252;
    public static int app_install_no = 2131886253;
    public static int app_install_now = 2131886254;
    public static int app_is_pause = 2131886255;
    /**
     * Toasted on every upgrade click, including when a download is already pending.
     */
    public static int app_is_updating = 2131886256;
    public static int app_kindly_reminder = 2131886257;
    public static int app_latest_version = 2131886258;
    public static int app_maybe_cosume_flow = 2131886259;
    /**
     * Used as the download notification's title.
     */
    public static int app_name = 2131886260;
    public static int app_no_update = 2131886261;
    public static int app_now_version = 2131886262;
    public static int app_ok = 2131886263;
    public static int app_pause_download = 2131886264;
    public static int app_quit = 2131886265;
    public static int app_sdcard_not_available_start_app = 2131886266;
    public static int app_success_download = 2131886267;
    public static int app_update_version_fail = 2131886268;
    public static int app_upgrade_not = 2131886269;
    /**
     * Label given to the upgrade button for both optional and forced updates.
     */
    public static int app_upgrade_now = 2131886270;
    public static int app_version_update = 2131886271;
    public static int app_version_v = 2131886272;
    public static int app_wait_for_download = 2131886273;

    private R$string() {
    }
}
