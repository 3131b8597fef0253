// Stand-in for the androidx.databinding runtime: the component interface that generated binding
// classes and mappers pass along.
package androidx.databinding;

/**
 * Carries binding-adapter instances to generated bindings. The app declares no instance
 * adapters, so it has no members of its own.
 */
public interface DataBindingComponent {
}
