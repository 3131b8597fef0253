/*
 * Integer resource identifiers for the module's XML resources.
 */
package com.fennovo.module_update;

public final class R$xml {
    public static int file_paths = 2132082690;
    public static int network_config = 2132082691;

    private R$xml() {
    }
}
