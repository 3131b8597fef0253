// Stand-in for the androidx.databinding runtime: g_2 is the name under which obfuscated callers
// reach DataBindingUtil.
package androidx.databinding;

/**
 * DataBindingUtil's static entry points under their obfuscated names.
 */
public final class g_2 {

    private g_2() {
    }

    /** getDefaultComponent. */
    public static DataBindingComponent e() {
        return DataBindingUtil.getDefaultComponent();
    }
}
