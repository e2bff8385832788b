/*
 * Builds the two known view models with the one data manager and scheduler provider it was given,
 * so every view model it builds shares those two objects.
 */
package factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.britetro.reviptv.ui.home.HomeViewModel;

import app.userinfo.UserInfoViewModel;
import data.DataManager;
import schedulers.SchedulerProvider;

public class ViewModelFactory implements ViewModelProvider.Factory {

    private final DataManager dataManager;
    private final SchedulerProvider schedulerProvider;

    public ViewModelFactory(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Classes are matched exactly, so a subclass of a known view model is not built. Any other
        // class throws IllegalArgumentException naming it.
        if (modelClass == HomeViewModel.class) {
            return (T) new HomeViewModel(dataManager, schedulerProvider);
        }
        if (modelClass == UserInfoViewModel.class) {
            return (T) new UserInfoViewModel(dataManager, schedulerProvider);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
