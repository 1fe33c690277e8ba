// Stand-in for the androidx data binding runtime (databinding-runtime is not served here).
package androidx.databinding;

/**
 * Component handed to bindings; this app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
