/*
 * Stores the factory in HomeActivity's package-private field; this must happen before
 * createViewModel uses it.
 */
package com.britetro.reviptv.ui.home;

import factory.ViewModelFactory;

public final class HomeActivityInjector {

    public static void injectViewModelFactory(HomeActivity activity, ViewModelFactory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }

}
