// Stand-in for the unserved androidx data binding runtime, written from this app's calls.
package androidx.databinding;

/**
 * Holder for binding adapters that need an instance. The app's adapters are all static, so the
 * component carries no members; it is passed through the binding constructors unchanged.
 */
public interface DataBindingComponent {
}
