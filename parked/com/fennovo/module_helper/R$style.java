/*
 * Holds integer identifiers for three dialog and progress dialog style resources.
 */
package com.fennovo.module_helper;

public final class R$style {
    public static int DialogTheme = 2131951896;
    public static int customDialog = 2131952744;
    public static int customProgressDialog = 2131952745;

    private R$style() {
    }
}
