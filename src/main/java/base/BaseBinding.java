/*
 * Base for hand-written bindings that observe nothing. It passes zero observed fields to
 * ViewDataBinding and tags the root so the binding can be found from its view. Every binding hook
 * does nothing, so executePendingBindings has no work to do.
 */
package base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** What the data-binding compiler would generate for a layout that binds no expressions. */
public abstract class BaseBinding extends ViewDataBinding {

    protected BaseBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
