/*
 * Loads the two home rows. Each load sets the loading flag, fetches through DataManager on the io
 * scheduler, and delivers on the ui scheduler into LiveData that HomeActivity observes.
 * Subscriptions go into the composite disposable. The click handlers only forward to the
 * navigator, so setNavigator must have been called before any click arrives.
 */
package com.britetro.reviptv.ui.home;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import data.DataManager;

import model.Movie;
import model.Series;

import schedulers.SchedulerProvider;

import base.BaseViewModel;

import java.util.List;

public class HomeViewModel extends BaseViewModel<HomeNavigator> {

    private final MutableLiveData<List<Movie>> moviesLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<Series>> seriesLiveData = new MutableLiveData<>();
    private final ObservableField<Movie> selectedMovie = new ObservableField<>();

    public HomeViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);

    }



    /**
     * A null list leaves the previous LiveData value unchanged, and an empty list is published
     * without changing selectedMovie. Otherwise the first movie becomes selectedMovie. Loading is
     * cleared on every path, and since both loads share one flag, whichever finishes first clears
     * it.
     */
    private void onMoviesLoaded(List<Movie> movies) throws Exception {
        if (movies != null) {
            moviesLiveData.setValue(movies);
            if (!movies.isEmpty()) {
                selectedMovie.set(movies.get(0));
            }
        }
        setIsLoading(false);
    }

    /**
     * The error is dropped: the row keeps its last value and only the loading flag is reset.
     */
    private void onMoviesError(Throwable throwable) throws Exception {
        setIsLoading(false);
    }

    private void onSeriesLoaded(List<Series> series) throws Exception {
        if (series != null) {
            seriesLiveData.setValue(series);
        }
        setIsLoading(false);
    }

    private void onSeriesError(Throwable throwable) throws Exception {
        setIsLoading(false);
    }

    public void onTrendsClick() {getNavigator().openTrends();}
    public void onLiveClick() {
        getNavigator().openLivePlayer();

    }

    public void onKidsClick() {
        getNavigator().openKidsMovies();
    }

    public void onMoviesCategoryClick() {
        getNavigator().openMoviesCategories();
    }

    public void onSeriesCategoryClick() {
        getNavigator().openSeriesCategories();
    }

    public void onSettingsClick() {
        getNavigator().openSettings();
    }


    public void onTopMoviesClick() {
        getNavigator().openTopMovies();
    }

    public void onTopSeriesClick() {
        getNavigator().openTopSeries();
    }

    public LiveData<List<Movie>> getMovies() {
        return moviesLiveData;
    }

    public LiveData<List<Series>> getSeries() {
        return seriesLiveData;
    }

    public void loadMovies() {
        setIsLoading(true);
        // The movies_latest tag picks the request params; the reply is parsed as Movie items by
        // fetchMovieCategories.
        getCompositeDisposable().add(getDataManager().fetchMovieCategories(getDataManager().buildRequestParams("movies_latest"))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onMoviesLoaded, this::onMoviesError)
        );

    }

    public void loadSeries() {
        setIsLoading(true);
        // The series row comes from fetchFavorites with the series_latest tag, and both its result
        // and its error clear the same loading flag.
        getCompositeDisposable().add(getDataManager().fetchFavorites(getDataManager().buildRequestParams("series_latest"))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onSeriesLoaded, this::onSeriesError)

        );
    }

    public void onNetflixClick() {
        getNavigator().openNetflixMovies();
    }

    public void onShahidClick() {
        getNavigator().openShahidMovies();
    }


}
