package com.britetro.reviptv;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixbeza.temuvip.mURL;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

import panel.PanelServer;

/** Starts the panel stand-in from stubs/ for a test and points mURL.mUrl at it. */
public class PanelRule extends ExternalResource {

    private HttpServer server;

    @Override
    protected void before() throws IOException {
        // Port 0 lets the system pick a free port.
        server = PanelServer.start(0);
        // Must be set before any screen or task builds its panel URL.
        mURL.mUrl = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    @Override
    protected void after() {
        server.stop(0);
    }

    /** Idles the main looper until done holds, or 5 s pass: work on the io scheduler or an AsyncTask ends there. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 10 ms give the 5 s limit. It returns quietly on timeout, so callers assert
        // afterwards.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
