/*
 * Holds integer identifiers for the progress dialog layout and two grid item layouts.
 */
package com.fennovo.module_helper;

public final class R$layout {
    public static int helper_dialog_progress_view = 2131558581;
    public static int helper_item_filter_image = 2131558582;
    public static int helper_item_filter_image_4_video = 2131558583;

    private R$layout() {
    }
}
