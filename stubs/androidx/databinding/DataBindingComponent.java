/*
 * Stands in for the androidx data-binding runtime (androidx.databinding:databinding-runtime), which
 * is not served. The app's binding adapters are all static, so the component has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
