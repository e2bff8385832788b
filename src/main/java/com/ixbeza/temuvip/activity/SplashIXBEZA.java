/*
 * Shows a splash layout, runs a background fetch through MyAsyncTask, keeps the returned text in
 * the static jsonResult, then opens an activity whose class name is a decoded string and closes
 * itself. buildPanelUrl joins the base address from mURL with a decoded path and nine segments,
 * each made of a decoded prefix plus the value Prefs holds under a decoded key. CustomSpinner
 * writes those values when a server row is picked, so the URL follows the last selection. Before
 * any selection each value falls back to an empty string.
 */
package com.ixbeza.temuvip.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

import com.britetro.reviptv.R;
import com.ixbeza.temuvip.itam.MyAsyncTask;
import com.ixbeza.temuvip.itam.Prefs;
import com.ixbeza.temuvip.mURL;

public class SplashIXBEZA extends Activity {
    /**
     * Raw fetch result read later by CustomSpinner.init; it stays null until onFinish runs, so
     * spinners built earlier find no list.
     */
    public static String jsonResult;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_ixbeza);

        MyAsyncTask asyncTask = new MyAsyncTask(this, new MyAsyncTask.OnFinishListener() {
            @Override
            public void onFinish(String result) {
                // Stored before navigating so the next activity's spinners can parse it while they
                // are constructed.
                jsonResult = result;

                openActivity(
                    NativeBridge.decrypt(
                        new byte[]{}
                    )
                );

                Log.d(
                    NativeBridge.decrypt(
                        new byte[]{}
                    ),
                    jsonResult
                );
            }
        });
        asyncTask.execute();
    }

    private void openActivity(String activityName) {
        try {
            // The class is looked up by fully qualified name at run time; if none exists the trace
            // is printed and the splash stays open, because finish is only reached after
            // startActivity.
            Class<?> activityClass = Class.forName(activityName);
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static String buildPanelUrl() {

        String mFull = mURL.mUrl + NativeBridge.decrypt(
            new byte[]{}
        );

        // Shared suffix appended after every value except the last
        String separator = NativeBridge.decrypt(
            new byte[]{}
        );

        String DNS = NativeBridge.decrypt(
            new byte[]{}
        ) + Prefs.getString(NativeBridge.decrypt(
            new byte[]{}
        ), "") + separator;

        String movieslaterID = NativeBridge.decrypt(
            new byte[]{}
        ) + Prefs.getString(NativeBridge.decrypt(
            new byte[]{}
        ),"") + separator;

        String SeriselaterID = NativeBridge.decrypt(
            new byte[]{}
        ) + Prefs.getString(NativeBridge.decrypt(
            new byte[]{}
        ),"") + separator;

        String tabo = NativeBridge.decrypt(
            new byte[]{}
        ) + Prefs.getString(NativeBridge.decrypt(
            new byte[]{}
        ),"") + separator;

        String tabt = NativeBridge.decrypt(
            new byte[]{}
        ) + Prefs.getString(NativeBridge.decrypt(
            new byte[]{}
        ),"") + separator;

        String tabtr = NativeBridge.decrypt(
            new byte[]{}
        ) + Prefs.getString(NativeBridge.decrypt(
            new byte[]{}
        ),"") + separator;

        String tabf = NativeBridge.decrypt(
            new byte[]{}
        ) + Prefs.getString(NativeBridge.decrypt(
            new byte[]{}
        ),"") + separator;

        String tabfv = NativeBridge.decrypt(
            new byte[]{}
        ) + Prefs.getString(NativeBridge.decrypt(
            new byte[]{}
        ),"") + separator;

        String tabsx = NativeBridge.decrypt(
            new byte[]{}
        ) + Prefs.getString(NativeBridge.decrypt(
            new byte[]{}
        ),"");

        // The last segment, tabsx, has no separator, so the result ends with its preference value;
        // with nothing saved it is the base, the path and nine prefixes joined by eight
        // separators.
        return mFull + DNS + movieslaterID + SeriselaterID + tabo + tabt + tabtr + tabf + tabfv + tabsx;
    }
}
