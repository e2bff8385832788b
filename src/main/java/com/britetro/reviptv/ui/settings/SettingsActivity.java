/*
 * Shows a UserInfoFragment filling the whole content area.
 */
package com.britetro.reviptv.ui.settings;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.userinfo.UserInfoFragment;

public class SettingsActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, so after a recreate the restored fragment is swapped for a new
        // one. commit adds it on a later main-thread pass, not at once.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new UserInfoFragment())
                .commit();
    }
}
