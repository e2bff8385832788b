/*
 * Restores its checked state from a Prefs key. onInitCheckedChanged stores a state as "true" or
 * "false", the form the constructor reads back with Boolean.parseBoolean, and any other stored
 * text reads as unchecked.
 */
package com.ixbeza.temuvip.itam;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/** A CheckBox that keeps its choice in Prefs and starts with it. */
public class MyCheckBox extends CheckBox {

    private static final String KEY_CHECKED = "my_check_box";

    public MyCheckBox(Context context) {
        super(context);
        // Set before the change listener is attached, so restoring the state does not trigger it.
        setChecked(Boolean.parseBoolean(Prefs.getString(KEY_CHECKED, "false")));
        setOnCheckedChangeListener(new MyCheckBoxCheckedListener(this));
    }

    public void onInitCheckedChanged(CompoundButton button, boolean isChecked) {
        Prefs.putString(KEY_CHECKED, String.valueOf(isChecked));
    }
}
