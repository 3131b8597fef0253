/*
 * Holds one attribute identifier, the value that R$styleable.MyScrollView lists as its only entry.
 */
package com.dalsatec.report.relate;

public final class R$attr {
    public static int maxScrollHeight = 2130969396;

    private R$attr() {
    }
}
