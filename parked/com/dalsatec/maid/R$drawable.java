/*
 * Maps launcher icon layer names to drawable resource IDs; no instances are allowed.
 */
package com.dalsatec.maid;

public final class R$drawable {
      public static int ic_launcher_background=2131231286;
      public static int ic_launcher_foreground=2131231287;
      private R$drawable() {}
}
