/*
 * Integer resource identifiers for views in the update module's layouts, read with findViewById
 * when the update dialog is built.
 */
package com.fennovo.module_update;

public final class R$id {
    public static int cl_uprade = 2131362135;
    public static int custom_progress_icon = 2131362177;
    public static int custom_progressbar = 2131362178;
    public static int iv_update_view = 2131362755;
    public static int rlVersionTip = 2131363297;
    public static int sv_update_content = 2131364163;
    public static int tv_custom_progress_status = 2131364508;
    public static int tv_custom_progress_title = 2131364509;
    public static int tv_message = 2131364611;
    /**
     * Text view that receives the version name in the update dialog.
     */
    public static int tv_new_version = 2131364635;
    public static int tv_new_version_tip = 2131364636;
    /**
     * Text view that receives the update notes in the update dialog.
     */
    public static int tv_update_content = 2131364805;
    /**
     * View that receives the upgrade click listener and the button label.
     */
    public static int tv_upgrade = 2131364806;
    /**
     * View that closes an optional update dialog and is hidden for forced updates.
     */
    public static int tv_upgrade_delete = 2131364807;

    private R$id() {
    }
}
