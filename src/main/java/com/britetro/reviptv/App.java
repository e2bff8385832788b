package com.britetro.reviptv;

import android.app.Application;

import com.britetro.reviptv.ui.home.HomeActivity;
import com.britetro.reviptv.ui.home.HomeActivityInjector;
import com.ixbeza.temuvip.itam.Prefs;

import app.userinfo.UserInfoFragment;
import app.userinfo.UserInfoFragmentInjector;
import data.AppDataManager;
import factory.ViewModelFactory;
import schedulers.AppSchedulerProvider;

/** Builds the app's objects once and hands them to the screens that need them. */
public class App extends Application {

    private ViewModelFactory viewModelFactory;

    @Override
    public void onCreate() {
        super.onCreate();
        // Prefs must be ready before AppDataManager or any screen reads it.
        Prefs.init(this);
        viewModelFactory = new ViewModelFactory(new AppDataManager(), new AppSchedulerProvider());
    }

    /** Called by BaseActivity and BaseFragment before they create their view model. */
    public void inject(Object target) {
        // Only HomeActivity and UserInfoFragment receive the factory; every other target is left
        // as it is.
        if (target instanceof HomeActivity) {
            HomeActivityInjector.injectViewModelFactory((HomeActivity) target, viewModelFactory);
        } else if (target instanceof UserInfoFragment) {
            UserInfoFragmentInjector.injectViewModelFactory((UserInfoFragment) target, viewModelFactory);
        }
    }
}
