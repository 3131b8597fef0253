/*
 * Holds the resource ID of the app name string; instances are blocked.
 */
package com.dalsatec.maid;

public final class R$string {
      public static int app_name=2131886260;
      private R$string() {}
}
