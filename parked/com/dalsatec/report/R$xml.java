/*
 * Holds integer identifiers for two XML resources, file_paths and network_config.
 */
package com.dalsatec.report;

public final class R$xml {
   public static int file_paths = 2132082690;
   public static int network_config = 2132082691;

   private R$xml() {
   }
}
