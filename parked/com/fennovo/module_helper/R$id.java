/*
 * Holds integer identifiers for views in the module's layouts, such as the delete button and
 * duration text, for use with findViewById.
 */
package com.fennovo.module_helper;

public final class R$id {
    public static int dialog_view = 2131362229;
    public static int fiv = 2131362333;
    public static int iv_del = 2131362641;
    public static int ll_del = 2131362835;
    public static int loading_anim = 2131362913;
    public static int message = 2131362965;
    public static int tv_duration = 2131364539;
    public static int video_play = 2131364848;

    private R$id() {
    }
}
