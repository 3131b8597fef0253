/*
 * Maps XML resource names to int IDs under the shared high half 0x7f15.
 */
package com.dalsatec.android.personnurse;

public final class R$xml {
  public static int backup_rules = 0x7f150000;
  public static int data_extraction_rules = 0x7f150001;
  public static int file_paths = 0x7f150002;
  public static int network_config = 0x7f150003;

  private R$xml() {}
}
