package com.britetro.reviptv;

import androidx.recyclerview.widget.RecyclerView;

import com.britetro.reviptv.adapter.MovieAdapter;
import com.britetro.reviptv.adapter.SeriesAdapter;
import com.britetro.reviptv.ui.home.HomeActivity;
import com.ixbeza.temuvip.activity.SplashIXBEZA;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import binding.HomeBinding;

/**
 * The start, a run and not a test (`mvn -q test -Dtest=AppStart`): the panel stand-in, then the app
 * from its launcher SplashIXBEZA; as the splash's next screen is named by a hidden string, HomeActivity
 * is started next through its own intent. It prints what the screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Rule
    public final PanelRule panel = new PanelRule();

    @Test
    public void start() throws InterruptedException {
        Robolectric.buildActivity(SplashIXBEZA.class).setup();
        // The list arrives off the main thread. await idles the main looper until jsonResult is
        // set, and gives up after 5 s.
        PanelRule.await(() -> SplashIXBEZA.jsonResult != null);
        System.out.println("Splash loaded the server list: " + SplashIXBEZA.jsonResult);

        HomeBinding home = Robolectric.<HomeActivity>buildActivity(HomeActivity.class,
                HomeActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get().getViewDataBinding();
        RecyclerView movies = home.rvMovies;
        RecyclerView series = home.rvSeries;
        // Rows fill only after the panel replies and the main looper lays them out. Children in
        // both rows mean both lists arrived.
        PanelRule.await(() -> movies.getChildCount() > 0 && series.getChildCount() > 0);
        // On timeout the loops below simply print nothing.
        MovieAdapter movieAdapter = (MovieAdapter) movies.getAdapter();
        for (int i = 0; i < movieAdapter.getItemCount(); i++) {
            System.out.println("Latest movie: " + movieAdapter.getItemAt(i).getName());
        }
        SeriesAdapter seriesAdapter = (SeriesAdapter) series.getAdapter();
        for (int i = 0; i < seriesAdapter.getItemCount(); i++) {
            System.out.println("Latest series: " + seriesAdapter.getItemAt(i).getName());
        }
        // Shows the stored expiry date behind its fixed prefix.
        System.out.println(home.tvExpireDate.getText());
    }
}
