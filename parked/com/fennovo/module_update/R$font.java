/*
 * Integer resource identifiers for the module's two font resources.
 */
package com.fennovo.module_update;

public final class R$font {
    public static int roboto_medium = 2131296263;
    public static int roboto_regular = 2131296264;

    private R$font() {
    }
}
