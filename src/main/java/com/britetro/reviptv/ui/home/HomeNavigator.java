/*
 * Screen-opening callbacks that HomeActivity implements and HomeViewModel's click handlers invoke,
 * one method for each destination.
 */
package com.britetro.reviptv.ui.home;

interface HomeNavigator {
    void openSettings();

    void openNetflixMovies();

    void openKidsMovies();

    void openShahidMovies();

    void openTopMovies();

    void openSeriesCategories();

    void openTopSeries();

    void openLivePlayer();

    void openMoviesCategories();

    void openTrends();


}
