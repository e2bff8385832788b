/*
 * Has no behaviour of its own; five home buttons start it, each with a section string extra.
 */
package com.britetro.reviptv.ui.movies;

import android.app.Activity;

public class MoviesActivity extends Activity {
}
