/*
 * Shows Series names and posters in a PosterAdapter row. A click calls onSeriesClick with the view
 * and position, for example position 0 for the first series.
 */
package com.britetro.reviptv.adapter;

import android.content.Context;
import android.view.View;

import model.Series;

public class SeriesAdapter extends PosterAdapter<Series> {

    public SeriesAdapter(Context context, OnItemClickListener listener) {
        super(context, listener::onSeriesClick);
    }

    @Override
    String getName(Series series) {
        return series.getName();
    }

    @Override
    String getPoster(Series series) {
        return series.getPoster();
    }

    public interface OnItemClickListener {
        void onSeriesClick(View view, int position);
    }
}
