/*
 * Holds the attribute set for CircularProgressView and the index of each attribute within that
 * set.
 */
package com.dalsatec.report;

public final class R$styleable {
   public static int CircularProgressView_backColor = 0;
   public static int CircularProgressView_backWidth = 1;
   public static int CircularProgressView_progColor = 2;
   public static int CircularProgressView_progFirstColor = 3;
   public static int CircularProgressView_progStartColor = 4;
   public static int CircularProgressView_progWidth = 5;
   public static int CircularProgressView_progress = 6;
   /**
    * Each CircularProgressView_ field indexes this array; for example,
    * CircularProgressView_progress, which is 6, selects the last of its seven entries.
    */
   public static int[] CircularProgressView = new int[]{2130968642, 2130968643, 2130969560, 2130969561, 2130969562, 2130969563, 2130969564};

   private R$styleable() {
   }
}
