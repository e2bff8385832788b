/*
 * The home screen shows a horizontal row of series and a row of movies, fed by HomeViewModel's
 * LiveData. It opens other screens when the view model calls back through HomeNavigator or when an
 * item is tapped. HomeActivityInjector must set viewModelFactory before createViewModel runs.
 * viewModel is only assigned in createViewModel, so it must have run by the time onCreate calls
 * setNavigator. The back key asks for confirmation instead of closing at once.
 */
package com.britetro.reviptv.ui.home;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.britetro.reviptv.R;
import com.britetro.reviptv.adapter.MovieAdapter;
import com.britetro.reviptv.adapter.SeriesAdapter;
import com.britetro.reviptv.ui.live.LiveActivity;
import com.britetro.reviptv.ui.movie_info.MovieInfoActivity;
import com.britetro.reviptv.ui.movies.MoviesActivity;
import com.britetro.reviptv.ui.series.SeriesActivity;
import com.britetro.reviptv.ui.series_info.SeriesInfoActivity;
import com.britetro.reviptv.ui.settings.SettingsActivity;
import com.britetro.reviptv.ui.trends.TrendsActivity;

import model.Movie;
import model.Series;

import binding.HomeBinding;

import factory.ViewModelFactory;

import base.BaseActivity;

import java.util.List;

public class HomeActivity extends BaseActivity<HomeBinding, HomeViewModel>
        implements HomeNavigator, MovieAdapter.OnItemClickListener, SeriesAdapter.OnItemClickListener {

    /**
     * Package-private so that HomeActivityInjector can assign it; ViewModelProviders reads it in
     * createViewModel.
     */
    ViewModelFactory viewModelFactory;
    private SeriesAdapter seriesAdapter;
    private HomeViewModel viewModel;
    private MovieAdapter movieAdapter;

    private HomeBinding binding;

    public static Intent createIntent(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    /**
     * Builds a confirm dialog from a custom layout and reuses its buttons and texts for the close
     * prompt. Close dismisses the dialog and finishes the activity; Cancel only dismisses it.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_message, null);
        Button yesButton = dialogView.findViewById(R.id.yes_button);
        Button cancelButton = dialogView.findViewById(R.id.cancel_button);
        TextView dialogTitle = dialogView.findViewById(R.id.dialog_title);
        TextView dialogText = dialogView.findViewById(R.id.dialog_text);

        yesButton.setText(getResources().getString(R.string.close));
        dialogText.setText(getResources().getString(R.string.exit_message));
        dialogTitle.setText(getResources().getString(R.string.close_app_title));

        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        // The window background is cleared so that only the inflated layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        yesButton.setOnClickListener(v -> {
            dialog.dismiss();
            // The dialog is dismissed before finish so its window is not left attached to an
            // activity that is closing.
            finish();
        });

        cancelButton.setOnClickListener(v -> dialog.dismiss());
    }

    private void setMovies(List<Movie> movies) {
        movieAdapter.setItems(movies);
    }

    private void setSeries(List<Series> series) {
        seriesAdapter.setItems(series);
    }

    /**
     * Each RecyclerView gets its own LinearLayoutManager, because one manager can be attached to
     * only one RecyclerView at a time.
     */
    private void setupRecyclerViews() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvSeries.setLayoutManager(manager);
        binding.rvSeries.setHasFixedSize(true);
        seriesAdapter = new SeriesAdapter(this, this);
        binding.rvSeries.setAdapter(seriesAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvMovies.setLayoutManager(manager1);
        binding.rvMovies.setHasFixedSize(true);
        movieAdapter = new MovieAdapter(this, this);
        binding.rvMovies.setAdapter(movieAdapter);

        // Observers are attached only after both adapters exist, since setMovies and setSeries
        // call into them. Data loaded earlier still arrives, because LiveData hands its latest
        // value to a new active observer.
        observeViewModel();

        // The expiry date is read once and formatted into the string resource; it is not refreshed
        // when the activity resumes.
        binding.tvExpireDate.setText(String.format(getString(R.string.account_will_expire_in), viewModel.getDataManager().getExpiryDate()));
    }

    private void observeViewModel() {
        viewModel.getMovies().observe(this, this::setMovies);
        viewModel.getSeries().observe(this, this::setSeries);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        // Both loads start before the rows are set up. Their results come back on the UI
        // scheduler, so they cannot reach the adapters while onCreate is still running.
        viewModel.loadMovies();
        viewModel.loadSeries();
        setupRecyclerViews();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key never closes the screen directly; only the dialog's
        // Close button finishes it.
        showExitDialog();
    }

    @Override
    public HomeViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);
        return viewModel;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home;
    }

    @Override
    public void openTrends() {
        startActivity(new Intent(this, TrendsActivity.class));
    }


    @Override
    public void openSettings() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    @Override
    public void openNetflixMovies() {
        Intent intent = new Intent(this, MoviesActivity.class);
        // Every movie and series screen gets the same extra key; only the string value tells the
        // target screen which list to show.
        intent.putExtra("", "movies_netflix");
        startActivity(intent);
    }

    @Override
    public void openShahidMovies() {
        Intent intent = new Intent(this, MoviesActivity.class);
        intent.putExtra("", "movies_shahid");
        startActivity(intent);
    }


    @Override
    public void openKidsMovies() {
        Intent intent = new Intent(this, MoviesActivity.class);
        intent.putExtra("", "kids");
        startActivity(intent);
    }

    @Override
    public void openMoviesCategories() {
        Intent intent = new Intent(this, MoviesActivity.class);
        intent.putExtra("", "movies_cat");
        startActivity(intent);
    }

    @Override
    public void openTopMovies() {
        Intent intent = new Intent(this, MoviesActivity.class);
        intent.putExtra("", "movies_top");
        startActivity(intent);
    }

    @Override
    public void openSeriesCategories() {
        Intent intent = new Intent(this, SeriesActivity.class);
        intent.putExtra("", "series_cat");
        startActivity(intent);

    }

    @Override
    public void openTopSeries() {
        Intent intent = new Intent(this, SeriesActivity.class);
        intent.putExtra("", "series_top");
        startActivity(intent);
    }

    @Override
    public void openLivePlayer() {
        // A player type of 0 sends one player label, and 1, 2 or 3 send the other, both to
        // LiveActivity. Any other value, such as 4 or -1, starts nothing.
        int playerType = viewModel.getDataManager().getPlayerType();
        if (playerType == 0) {
            Intent intent = new Intent(this, LiveActivity.class);
            intent.putExtra("", "VLC Player");
            startActivity(intent);

        } else if (playerType == 1 || playerType == 2 || playerType == 3) {
            Intent intent = new Intent(this, LiveActivity.class);
            intent.putExtra("", "EXOPlayer");
            startActivity(intent);
        }


    }

    @Override
    public void onMovieClick(View view, int position) {
        // The adapter position is taken as an index into the adapter's current items. The stream
        // id is the only data passed on.
        Movie movie = movieAdapter.getItemAt(position);
        Intent intent = new Intent(this, MovieInfoActivity.class);
        intent.putExtra("", movie.getStreamId());
        // The tapped row's iv_poster view is shared with the info screen under the
        // transition_poster name for the scene animation.
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, view.findViewById(R.id.iv_poster), getString(R.string.transition_poster));
        startActivity(intent, options.toBundle());
    }

    @Override
    public void onSeriesClick(View view, int position) {
        Series series = seriesAdapter.getItemAt(position);
        Intent intent = new Intent(this, SeriesInfoActivity.class);
        // Same flow as onMovieClick, but the series id is sent to SeriesInfoActivity.
        intent.putExtra("", series.getSeriesId());
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, view.findViewById(R.id.iv_poster), getString(R.string.transition_poster));
        startActivity(intent, options.toBundle());
    }
}
