/*
 * Maps each color name to the integer resource ID that Android resource lookups take; the private
 * constructor blocks instances.
 */
package com.dalsatec.maid;

public final class R$color {
      public static int black=2131099751;
      public static int purple_200=2131100636;
      public static int purple_500=2131100637;
      public static int purple_700=2131100638;
      public static int teal_200=2131100808;
      public static int teal_700=2131100809;
      public static int white=2131100898;
      private R$color() {}
}
