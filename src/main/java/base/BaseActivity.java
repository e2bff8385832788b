/*
 * Sets up an activity whose layout is bound through data binding. On creation it takes its
 * injected fields from App, builds the subclass's view model, inflates the layout as content and
 * hands the view model to the binding under the subclass's variable id.
 */
package base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.britetro.reviptv.App;

public abstract class BaseActivity<B extends ViewDataBinding, V extends BaseViewModel> extends FragmentActivity {

    private B viewDataBinding;

    /** The id of the binding variable that takes the view model. */
    public abstract int getBindingVariable();

    public abstract int getLayoutResId();

    public abstract V createViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((App) getApplication()).inject(this);
        super.onCreate(savedInstanceState);
        // Runs after inject, so whatever App set on the activity is in place when the subclass
        // builds its view model.
        V viewModel = createViewModel();
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        viewDataBinding.setVariable(getBindingVariable(), viewModel);
        viewDataBinding.executePendingBindings();
    }

    /**
     * Null until onCreate has run.
     */
    public B getViewDataBinding() {
        return viewDataBinding;
    }
}
