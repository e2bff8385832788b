/*
 * Shows Movie names and posters in a PosterAdapter row and forwards each click to onMovieClick.
 */
package com.britetro.reviptv.adapter;

import android.content.Context;
import android.view.View;

import model.Movie;

public class MovieAdapter extends PosterAdapter<Movie> {

    public MovieAdapter(Context context, OnItemClickListener listener) {
        // The listener is bound here, so a null listener throws at construction.
        super(context, listener::onMovieClick);
    }

    @Override
    String getName(Movie movie) {
        return movie.getName();
    }

    @Override
    String getPoster(Movie movie) {
        return movie.getPoster();
    }

    public interface OnItemClickListener {
        void onMovieClick(View view, int position);
    }
}
