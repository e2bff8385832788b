/*
 * Sets up a fragment bound through data binding over three lifecycle steps. onCreate takes
 * injected fields from App and builds the view model, onCreateView inflates the binding, and
 * onViewCreated hands the view model to it once both exist. The view model lives across view
 * recreation, while each onCreateView makes a fresh binding.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.britetro.reviptv.App;

public abstract class BaseFragment<B extends ViewDataBinding, V extends BaseViewModel> extends Fragment {

    private B viewDataBinding;
    private V viewModel;

    public abstract int getLayoutId();

    public abstract int getBindingVariable();

    public abstract V createViewModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((App) requireActivity().getApplication()).inject(this);
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return viewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewDataBinding.setVariable(getBindingVariable(), viewModel);
        viewDataBinding.executePendingBindings();
    }

    /**
     * Null before onCreateView.
     */
    public B getViewDataBinding() {
        return viewDataBinding;
    }
}
