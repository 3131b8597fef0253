// Stand-in for the androidx.databinding runtime: f_2 is the name under which obfuscated generated
// binding classes take the binding component.
package androidx.databinding;

/**
 * The binding component as obfuscated callers name it. DataBindingComponent extends it, so a
 * mapper's component can be handed to their constructors.
 */
public interface f_2 {
}
