/*
 * Looks up the two poster rows and the expiry text of activity_home once, in the constructor, and
 * wires ten buttons each time a view model is set.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.reviptv.R;

import base.BaseBinding;
import com.britetro.reviptv.ui.home.HomeViewModel;

/** Binding of activity_home, written by hand: its buttons call the view model that is set. */
public class HomeBinding extends BaseBinding {

    public final RecyclerView rvMovies;
    public final RecyclerView rvSeries;
    public final TextView tvExpireDate;

    public HomeBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById leaves a field null if the layout has no view with that id.
        rvMovies = root.findViewById(R.id.rv_movies);
        rvSeries = root.findViewById(R.id.rv_series);
        tvExpireDate = root.findViewById(R.id.tv_expire_date);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted. The value must be a HomeViewModel, and a null one throws as
        // soon as the first method reference is made.
        HomeViewModel viewModel = (HomeViewModel) variable;
        onClick(R.id.btn_settings, viewModel::onSettingsClick);
        onClick(R.id.btn_trends, viewModel::onTrendsClick);
        onClick(R.id.btn_live, viewModel::onLiveClick);
        onClick(R.id.btn_netflix, viewModel::onNetflixClick);
        onClick(R.id.btn_shahid, viewModel::onShahidClick);
        onClick(R.id.btn_kids, viewModel::onKidsClick);
        onClick(R.id.btn_movies_category, viewModel::onMoviesCategoryClick);
        onClick(R.id.btn_series_category, viewModel::onSeriesCategoryClick);
        onClick(R.id.btn_top_movies, viewModel::onTopMoviesClick);
        onClick(R.id.btn_top_series, viewModel::onTopSeriesClick);
        return true;
    }

    /**
     * Each listener keeps the view model it was given, so setting a new one replaces all ten
     * listeners. A button id missing from the layout makes findViewById return null, and then
     * setOnClickListener throws.
     */
    private void onClick(int viewId, Runnable action) {
        getRoot().findViewById(viewId).setOnClickListener(v -> action.run());
    }
}
