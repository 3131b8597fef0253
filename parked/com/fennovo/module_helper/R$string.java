/*
 * Holds integer identifiers for seven string resources, such as the camera and file tips;
 * instances cannot be created.
 */
package com.fennovo.module_helper;

public final class R$string {
    public static int call_tip = 2131886496;
    public static int camera_tip = 2131886497;
    public static int file_tip = 2131886700;
    public static int h_file_tip = 2131886708;
    public static int h_file_tip1 = 2131886709;
    public static int h_refuse = 2131886710;
    public static int qx_tip = 2131887750;

    private R$string() {
    }
}
