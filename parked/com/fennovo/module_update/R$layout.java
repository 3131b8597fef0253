/*
 * Integer resource identifiers for the module's layouts; app_view_update is inflated as the update
 * dialog's content.
 */
package com.fennovo.module_update;

public final class R$layout {
    public static int app_view_custom_progress = 2131558470;
    public static int app_view_update = 2131558471;

    private R$layout() {
    }
}
