/*
 * Adapts a MyCheckBox to the platform checked-change callback, passing each button and new state
 * unchanged to its onInitCheckedChanged.
 */
package com.ixbeza.temuvip.itam;

import android.widget.CompoundButton;

public final class MyCheckBoxCheckedListener implements CompoundButton.OnCheckedChangeListener {
   public final MyCheckBox box;

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      this.box.onInitCheckedChanged(button, isChecked);
   }

   public MyCheckBoxCheckedListener(MyCheckBox box) {
      this.box = box;
   }
}
