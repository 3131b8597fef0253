/*
 * Holds the integer IDs of this package's layout resources as non-final static fields, and the
 * private constructor prevents instances. recycler_data is the layout name that
 * DataBinderMapperImpl registers for binding.
 */
package com.dalsatec.common;

public final class R$layout {
    public static int cj_layout_empty = 2131558529;

    public static int dialog_progress_view = 2131558554;

    public static int ks_dialog_item = 2131558634;

    public static int ks_phone_dialog_layout = 2131558661;

    public static int recycler_data = 2131558883;

    public static int titlebar_middle_text_with_image = 2131559053;

    public static int v3_include_none = 2131559079;

    public static int v3_include_none_nobgcolor = 2131559080;

    public static int v4_dialog_progress_view = 2131559103;

    private R$layout() {
    }
}
