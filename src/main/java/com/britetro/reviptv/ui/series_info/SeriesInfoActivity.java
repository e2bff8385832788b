/*
 * Has no behaviour of its own; clicking a series poster on the home screen starts it.
 */
package com.britetro.reviptv.ui.series_info;

import android.app.Activity;

public class SeriesInfoActivity extends Activity {
}
