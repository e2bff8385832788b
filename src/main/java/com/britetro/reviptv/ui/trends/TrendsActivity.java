/*
 * Has no behaviour of its own; the home trends button starts it with no extra.
 */
package com.britetro.reviptv.ui.trends;

import android.app.Activity;

public class TrendsActivity extends Activity {
}
