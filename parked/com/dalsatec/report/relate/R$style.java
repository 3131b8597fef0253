/*
 * Holds integer identifiers for five styles. sleep_eval_title and sleep_eval_title1 are distinct,
 * at 2131952859 and 2131952860.
 */
package com.dalsatec.report.relate;

public final class R$style {
    public static int item_restnew_text = 2131952775;
    public static int item_restnew_unit_text = 2131952776;
    public static int sleep_eval_title = 2131952859;
    public static int sleep_eval_title1 = 2131952860;
    public static int v3_quick_check = 2131952969;

    private R$style() {
    }
}
