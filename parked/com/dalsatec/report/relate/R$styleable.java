/*
 * Pairs MyScrollView's attribute array with index 0, where R$attr.maxScrollHeight sits.
 */
package com.dalsatec.report.relate;

public final class R$styleable {
    public static int MyScrollView_maxScrollHeight = 0;
    public static int[] MyScrollView = new int[]{2130969396};

    private R$styleable() {
    }
}
