/*
 * Shows values from the view model's data manager in a data-bound layout: once the base class has
 * created the view, the binding is cached and four text fields are filled, with the first chosen
 * between two sources.
 */
package app.userinfo;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.britetro.reviptv.R;

import base.BaseFragment;
import databinding.UserInfoBinding;
import factory.ViewModelFactory;

public class UserInfoFragment extends BaseFragment<UserInfoBinding, UserInfoViewModel> {


    UserInfoViewModel viewModel;
    ViewModelFactory viewModelFactory;
    UserInfoBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info;
    }

    // data-binding variable id
    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before showUserInfo, which writes through this field.
        binding = getViewDataBinding();
        showUserInfo();
    }
    @Override
    public UserInfoViewModel createViewModel() {
        // Kept in the field because showUserInfo reads it from there.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UserInfoViewModel.class);
        return viewModel;
    }

    public void showUserInfo() {
        if (viewModel.getDataManager().K0()) {
            binding.O.setText(viewModel.getDataManager().p0());
        } else {
            binding.O.setText(viewModel.getDataManager().Y());
        }
        binding.L.setText(viewModel.getDataManager().I0());
        binding.N.setText(viewModel.getDataManager().k0());
        // Fixed text, not read from the data manager.
        binding.P.setText("6.0");
    }
}
