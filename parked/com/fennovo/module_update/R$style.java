/*
 * Integer resource identifier for the theme applied to the update dialog.
 */
package com.fennovo.module_update;

public final class R$style {
    public static int DialogTheme = 2131951896;

    private R$style() {
    }
}
