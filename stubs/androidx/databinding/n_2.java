// Stand-in for the androidx.databinding runtime: n_2 is the name under which obfuscated generated
// binding classes hold a ViewStubProxy.
package androidx.databinding;

/**
 * A ViewStub holder as obfuscated binding classes see it; ViewStubProxy implements it.
 */
public interface n_2 {

    /** The binding of the stub's inflated layout, or null until it is inflated. */
    ViewDataBinding getBinding();

    /** Ties the stub to the binding that holds it, which rebinds once the stub inflates. */
    void setContainingBinding(ViewDataBinding containingBinding);
}
