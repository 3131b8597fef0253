/*
 * Maps launcher icon names to mipmap resource IDs; no instances are allowed.
 */
package com.dalsatec.maid;

public final class R$mipmap {
      public static int ic_launcher=2131689472;
      public static int ic_launcher_round=2131689473;
      private R$mipmap() {}
}
