/*
 * Has no behaviour of its own; the home screen's live button starts it.
 */
package com.britetro.reviptv.ui.live;

import android.app.Activity;

public class LiveActivity extends Activity {
}
