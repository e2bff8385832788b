/*
 * Checks that the settings screen's user info fragment shows strings stored in Prefs, and that K0
 * decides which stored string O shows.
 */
package app.userinfo;

import static org.junit.Assert.assertEquals;

import com.britetro.reviptv.ui.settings.SettingsActivity;
import com.ixbeza.temuvip.itam.Prefs;

import databinding.UserInfoBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserInfoFragmentTest {

    /**
     * Each call builds a new SettingsActivity up to resume, so its fragment reads Prefs afresh.
     * The first fragment is the one SettingsActivity added.
     */
    private static UserInfoBinding openSettings() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        return ((UserInfoFragment) settings.getSupportFragmentManager().getFragments().get(0)).getViewDataBinding();
    }

    @Test
    public void settingsShowsStoredUserInfo() {
        Prefs.putString("p0", "first");
        Prefs.putString("Y", "second");
        Prefs.putString("I0", "third");
        Prefs.putString("k0", "fourth");

        // With K0 "true", O shows p0's value; with "false", it shows Y's value. L and N show the
        // values of I0 and k0.
        Prefs.putString("K0", "true");
        UserInfoBinding binding = openSettings();
        assertEquals("first", binding.O.getText().toString());
        assertEquals("third", binding.L.getText().toString());
        assertEquals("fourth", binding.N.getText().toString());
        assertEquals("6.0", binding.P.getText().toString());

        Prefs.putString("K0", "false");
        assertEquals("second", openSettings().O.getText().toString());
    }
}
