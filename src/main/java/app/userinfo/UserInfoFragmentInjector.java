/*
 * Sets a UserInfoFragment's viewModelFactory field; App.inject calls it with the app's one
 * factory.
 */
package app.userinfo;

import factory.ViewModelFactory;

public final class UserInfoFragmentInjector {

    public static void injectViewModelFactory(UserInfoFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

}
