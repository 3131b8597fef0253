/*
 * Holds integer identifiers for the module's drawable resources, one public static field per image
 * or shape, such as the placeholders, the delete and camera icons and the loading spinner. Code
 * passes these values wherever Android expects a drawable resource ID.
 */
package com.fennovo.module_helper;

public final class R$drawable {
    public static int audio_placeholder = 2131230863;
    public static int buybuybuy = 2131231101;
    public static int def = 2131231116;
    public static int def_qq = 2131231117;
    public static int dialog_progressbar = 2131231155;
    public static int file_add = 2131231269;
    public static int file_del = 2131231270;
    public static int helper_play = 2131231278;
    public static int ic_camera = 2131231282;
    public static int ic_delete_photo = 2131231284;
    public static int icon_audio = 2131231299;
    public static int kprogresshud_spinner = 2131231343;
    public static int loading_background = 2131231446;
    public static int loading_icon = 2131231447;
    public static int picture_audio = 2131231725;
    public static int picture_back = 2131231726;
    public static int ps_image_placeholder = 2131231796;
    public static int sel = 2131231956;
    public static int sel_qq = 2131231957;
    public static int video_icon = 2131232618;

    /**
     * Private so the class serves only as a holder of static fields.
     */
    private R$drawable() {
    }
}
