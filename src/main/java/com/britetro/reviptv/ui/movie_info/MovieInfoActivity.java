/*
 * Has no behaviour of its own; clicking a movie poster on the home screen starts it.
 */
package com.britetro.reviptv.ui.movie_info;

import android.app.Activity;

public class MovieInfoActivity extends Activity {
}
