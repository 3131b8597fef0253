/*
 * Holds the IDs of two XML resources, file_paths and network_config.
 */
package com.dalsatec.common;

public final class R$xml {
    public static int file_paths = 2132082690;

    public static int network_config = 2132082691;

    private R$xml() {
    }
}
