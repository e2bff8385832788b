/*
 * Tests AppApiHelper's calls through AppDataManager against the local panel server that PanelRule
 * starts, and tests fetchPage against a MockWebServer of its own.
 */
package com.britetro.reviptv.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.britetro.reviptv.PanelRule;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import model.Movie;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import data.AppDataManager;

@RunWith(RobolectricTestRunner.class)
public class AppApiHelperTest {

    @Rule
    public final PanelRule panel = new PanelRule();

    private final AppDataManager dataManager = new AppDataManager();

    @Test
    public void listCallPostsParamsAndParsesReply() {
        // blockingGet waits for the Single. The panel's data for movies_latest holds two movies,
        // and the first has stream id 101.
        List<Movie> movies = dataManager.fetchMovieCategories(dataManager.buildRequestParams("movies_latest")).blockingGet();
        assertEquals(2, movies.size());
        assertEquals(101, movies.get(0).getStreamId());
        assertEquals("Night Train", movies.get(1).getName());
    }

    @Test
    public void errorReplyReachesErrorConsumer() {
        List<Throwable> errors = new ArrayList<>();
        JSONObject params = dataManager.buildRequestParams("no_such_section");
        // No schedulers are given, and errors is checked right after subscribe, so the failure
        // must reach the consumer before subscribe returns. A section the panel lacks fails as an
        // IOException.
        dataManager.fetchLatest(params).subscribe(items -> { }, errors::add);
        assertEquals(1, errors.size());
        assertTrue(errors.get(0) instanceof IOException);
    }

    @Test
    public void fetchPageGetsUrlWithHeaders() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{}"));
            String url = server.url("/page/2").toString();
            // fetchPage must send the given header with its request, which takeRequest reads back
            // from the mock server.
            assertNotNull(dataManager.fetchPage(Map.of("Authorization", "token"), url).blockingGet());
            assertEquals("token", server.takeRequest().getHeader("Authorization"));
        }
    }
}
