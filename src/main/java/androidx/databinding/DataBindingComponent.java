// Written by hand in place of what the data-binding compiler generates: the app has no binding adapters.
package androidx.databinding;

/**
 * Has no members; bindings only pass it on to ViewDataBinding.
 */
public interface DataBindingComponent {
}
