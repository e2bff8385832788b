/*
 * Runs one blocking HTTP GET on a background thread and delivers the reply body, or null, to a
 * listener on the main thread.
 */
package com.ixbeza.temuvip.itam;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.ixbeza.temuvip.activity.SplashIXBEZA;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Fetches the server list from SplashIXBEZA.buildPanelUrl() off the main thread and hands its body on. */
public class MyAsyncTask extends AsyncTask<Void, Void, String> {

    private final OnFinishListener listener;

    public MyAsyncTask(Context context, OnFinishListener listener) {
        this.listener = listener;
    }

    @Override
    protected String doInBackground(Void... voids) {
        Request request = new Request.Builder().url(SplashIXBEZA.buildPanelUrl()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The body is returned whatever the status code; only an IOException, such as a failed
            // connection, gives null.
            return response.body().string();
        } catch (IOException e) {
            Log.e("MyAsyncTask", "server list not loaded", e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // Runs on the main thread, so the listener may touch views, and it must handle a null
        // result.
        listener.onFinish(result);
    }

    public interface OnFinishListener {
        void onFinish(String result);
    }
}
