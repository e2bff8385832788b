/*
 * Runs HomeActivity against the local panel server and checks what it shows and starts. This
 * covers the two poster rows, the stored expiry line, the fallback poster, the screens and extras
 * each click starts, the player choice and the exit dialog.
 */
package com.britetro.reviptv.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.britetro.reviptv.PanelRule;
import com.britetro.reviptv.R;
import com.britetro.reviptv.ui.live.LiveActivity;
import com.britetro.reviptv.ui.movie_info.MovieInfoActivity;
import com.britetro.reviptv.ui.movies.MoviesActivity;
import com.britetro.reviptv.ui.series.SeriesActivity;
import com.britetro.reviptv.ui.series_info.SeriesInfoActivity;
import com.britetro.reviptv.ui.settings.SettingsActivity;
import com.britetro.reviptv.ui.trends.TrendsActivity;
import com.ixbeza.temuvip.itam.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import binding.HomeBinding;
import data.AppDataManager;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Rule
    public final PanelRule panel = new PanelRule();

    /**
     * Starts the home screen from its own intent and waits, up to PanelRule's time limit, until
     * each row shows the two items the panel serves. A row that never fills makes the asserts that
     * follow fail.
     */
    private HomeActivity startHome() throws InterruptedException {
        HomeActivity home = Robolectric.<HomeActivity>buildActivity(HomeActivity.class,
                HomeActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        HomeBinding binding = home.getViewDataBinding();
        PanelRule.await(() -> binding.rvMovies.getChildCount() == 2 && binding.rvSeries.getChildCount() == 2);
        return home;
    }

    /**
     * getNextStartedActivity takes the oldest started intent not yet taken, and returns null if
     * the click started nothing.
     */
    private static Intent clickAndGetStarted(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rowsFillFromPanelAndExpiryLineShowsStoredDate() throws InterruptedException {
        // Stored before the activity starts, so the expiry line can show it after the fixed
        // "Account will expire in " text.
        Prefs.putString(AppDataManager.KEY_EXPIRY_DATE, "2027-03-01");
        HomeBinding home = startHome().getViewDataBinding();
        assertEquals(2, home.rvMovies.getChildCount());
        assertEquals("Harbour Lights", ((TextView) home.rvSeries.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Account will expire in 2027-03-01", home.tvExpireDate.getText().toString());
    }

    @Test
    public void posterThatCantLoadShowsNoImage() throws InterruptedException {
        HomeActivity home = startHome();
        ImageView poster = home.getViewDataBinding().rvMovies.getChildAt(0).findViewById(R.id.iv_poster);
        // The first movie's poster ends up as the no_image drawable, which the test reads back by
        // its resource id.
        assertEquals(R.drawable.no_image, shadowOf(poster.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void itemsOpenInfoScreensWithTheirIds() throws InterruptedException {
        HomeActivity home = startHome();
        // The second movie is clicked, so its stream id 102 must arrive as the intent's int extra;
        // clicking the first series must send 201 the same way.
        home.getViewDataBinding().rvMovies.getChildAt(1).performClick();
        Intent movie = shadowOf(home).getNextStartedActivity();
        assertEquals(MovieInfoActivity.class.getName(), movie.getComponent().getClassName());
        assertEquals(102, movie.getIntExtra("", 0));
        home.getViewDataBinding().rvSeries.getChildAt(0).performClick();
        Intent series = shadowOf(home).getNextStartedActivity();
        assertEquals(SeriesInfoActivity.class.getName(), series.getComponent().getClassName());
        assertEquals(201, series.getIntExtra("", 0));
    }

    @Test
    public void buttonsOpenTheirScreensWithTheirExtras() throws InterruptedException {
        HomeActivity home = startHome();
        // Each row gives a button id, the screen it must start and the expected string extra. A
        // null expectation means there is no such extra, because getStringExtra returns null when
        // the extra is absent.
        Object[][] expected = {
                {R.id.btn_settings, SettingsActivity.class, null},
                {R.id.btn_trends, TrendsActivity.class, null},
                {R.id.btn_netflix, MoviesActivity.class, "movies_netflix"},
                {R.id.btn_shahid, MoviesActivity.class, "movies_shahid"},
                {R.id.btn_kids, MoviesActivity.class, "kids"},
                {R.id.btn_movies_category, MoviesActivity.class, "movies_cat"},
                {R.id.btn_top_movies, MoviesActivity.class, "movies_top"},
                {R.id.btn_series_category, SeriesActivity.class, "series_cat"},
                {R.id.btn_top_series, SeriesActivity.class, "series_top"},
        };
        // Clicks run in table order, and each one takes only the intent it started.
        for (Object[] row : expected) {
            Intent started = clickAndGetStarted(home, (Integer) row[0]);
            assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
            assertEquals(row[2], started.getStringExtra(""));
        }
    }

    @Test
    public void liveOpensPlayerByPlayerType() throws InterruptedException {
        HomeActivity home = startHome();
        // The player type is stored after the screen starts, so it is read again on each click.
        // Types 0 and 3 start LiveActivity with different player names in the extra, and type 4
        // starts nothing.
        Prefs.putString(AppDataManager.KEY_PLAYER_TYPE, "0");
        Intent vlc = clickAndGetStarted(home, R.id.btn_live);
        assertEquals(LiveActivity.class.getName(), vlc.getComponent().getClassName());
        assertEquals("VLC Player", vlc.getStringExtra(""));
        Prefs.putString(AppDataManager.KEY_PLAYER_TYPE, "3");
        assertEquals("EXOPlayer", clickAndGetStarted(home, R.id.btn_live).getStringExtra(""));
        Prefs.putString(AppDataManager.KEY_PLAYER_TYPE, "4");
        assertNull(clickAndGetStarted(home, R.id.btn_live));
    }

    @Test
    public void backShowsExitDialogThatClosesOrCancels() throws InterruptedException {
        HomeActivity home = startHome();
        // The first back press is cancelled, so the activity must not be finishing; the second is
        // confirmed with yes and must finish it.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel_button).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_button).performClick();
        assertTrue(home.isFinishing());
    }
}
