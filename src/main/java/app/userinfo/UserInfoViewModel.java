/*
 * A view model with no navigator type that only passes its data manager and schedulers to
 * BaseViewModel.
 */
package app.userinfo;

import base.BaseViewModel;
import data.DataManager;
import schedulers.SchedulerProvider;

public class UserInfoViewModel extends BaseViewModel<Object> {

    public UserInfoViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}
