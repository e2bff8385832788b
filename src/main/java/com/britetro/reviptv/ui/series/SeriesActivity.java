/*
 * Has no behaviour of its own; two home buttons start it, each with a section string extra.
 */
package com.britetro.reviptv.ui.series;

import android.app.Activity;

public class SeriesActivity extends Activity {
}
