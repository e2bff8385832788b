/*
 * Serves the ApiHelper data calls. Most of them POST to the URL built by buildPanelUrl, with the
 * caller's JSON params serialized into one body parameter, and RxRequests parses the reply into a
 * model object or list. The URL is rebuilt on every call, so a change to the stored Prefs values
 * applies to the next request. fetchPage is the only exception: it makes a GET to a URL and
 * headers the caller supplies.
 */
package com.britetro.reviptv.remote;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

import com.ixbeza.temuvip.itam.Prefs;
import com.ixbeza.temuvip.mURL;

import model.Movie;
import model.RecentSeries;
import model.Series;
import model.LatestItem;
import model.LiveStream;
import model.VodStream;
import model.SeriesCategory;
import model.Episode;

import user.UserInfo;
import page.PageResponse;
import account.AccountInfo;

import api.ApiHelper;

import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import rxnetworking.RxRequests;

import io.reactivex.Single;

public class AppApiHelper implements ApiHelper {

    /**
     * Joins the base mURL.mUrl and a fixed suffix with nine segments. Each segment is a decoded
     * prefix, then a Prefs value read by a decoded key (empty when missing), then a decoded
     * suffix. The ninth segment has no suffix.
     */
    public static String buildPanelUrl() {
        String mFull = mURL.mUrl + NativeBridge.decrypt(new byte[]{});
        String DNS = NativeBridge.decrypt(new byte[]{}) + Prefs.getString(NativeBridge.decrypt(new byte[]{}), "") + NativeBridge.decrypt(new byte[]{});
        String movieslaterID = NativeBridge.decrypt(new byte[]{}) + Prefs.getString(NativeBridge.decrypt(new byte[]{}), "") + NativeBridge.decrypt(new byte[]{});
        String SeriselaterID = NativeBridge.decrypt(new byte[]{}) + Prefs.getString(NativeBridge.decrypt(new byte[]{}), "") + NativeBridge.decrypt(new byte[]{});
        String tabo = NativeBridge.decrypt(new byte[]{}) + Prefs.getString(NativeBridge.decrypt(new byte[]{}), "") + NativeBridge.decrypt(new byte[]{});
        String tabt = NativeBridge.decrypt(new byte[]{}) + Prefs.getString(NativeBridge.decrypt(new byte[]{}), "") + NativeBridge.decrypt(new byte[]{});
        String tabtr = NativeBridge.decrypt(new byte[]{}) + Prefs.getString(NativeBridge.decrypt(new byte[]{}), "") + NativeBridge.decrypt(new byte[]{});
        String tabf = NativeBridge.decrypt(new byte[]{}) + Prefs.getString(NativeBridge.decrypt(new byte[]{}), "") + NativeBridge.decrypt(new byte[]{});
        String tabfv = NativeBridge.decrypt(new byte[]{}) + Prefs.getString(NativeBridge.decrypt(new byte[]{}), "") + NativeBridge.decrypt(new byte[]{});
        String tabsx = NativeBridge.decrypt(new byte[]{}) + Prefs.getString(NativeBridge.decrypt(new byte[]{}), "");
        // The segments are joined in declaration order, so moving any line changes the URL that
        // the server receives.
        return mFull + DNS + movieslaterID + SeriselaterID + tabo + tabt + tabtr + tabf + tabfv + tabsx;
    }

    /**
     * This method is native, so its body comes from a native library. That library must be loaded
     * before the first call, or the call throws UnsatisfiedLinkError.
     */
    public static native String getValue();


    /**
     * params.toString() runs while the request is built, so a null params throws
     * NullPointerException before anything is sent.
     */
    @Override
    public Single<List<LiveStream>> fetchLiveStreams(JSONObject params) {
        return RxRequests.post(buildPanelUrl())
                .addBodyParameter(NativeBridge.decrypt(new byte[]{}), params.toString())
                .build().getObjectList(LiveStream.class);
    }

    @Override
    public Single<List<VodStream>> fetchVodStreams(JSONObject params) {
        // Same request shape as fetchLiveStreams; only the element type used to parse the list
        // differs.
        return RxRequests.post(buildPanelUrl())
                .addBodyParameter(NativeBridge.decrypt(new byte[]{}), params.toString())
                .build().getObjectList(VodStream.class);
    }

    @Override
    public Single<List<SeriesCategory>> fetchSeriesCategories(JSONObject params) {
        return RxRequests.post(buildPanelUrl())
                .addBodyParameter(NativeBridge.decrypt(new byte[]{}), params.toString())
                .build().getObjectList(SeriesCategory.class);
    }

    @Override
    public Single<List<Episode>> fetchEpisodes(JSONObject params) {
        return RxRequests.post(buildPanelUrl())
                .addBodyParameter(NativeBridge.decrypt(new byte[]{}), params.toString())
                .build().getObjectList(Episode.class);
    }

    @Override
    public Single<List<RecentSeries>> fetchRecentSeries(JSONObject params) {
        return RxRequests.post(buildPanelUrl())
                .addBodyParameter(NativeBridge.decrypt(new byte[]{}), params.toString())
                .build().getObjectList(RecentSeries.class);
    }

    /**
     * Each item is parsed as Movie. HomeViewModel calls this with its movies_latest params to fill
     * the home movie row.
     */
    @Override
    public Single<List<Movie>> fetchMovieCategories(JSONObject params) {
        return RxRequests.post(buildPanelUrl())
                .addBodyParameter(NativeBridge.decrypt(new byte[]{}), params.toString())
                .build().getObjectList(Movie.class);
    }

    @Override
    public Single<PageResponse> fetchPage(Map<String, String> headers, String pageUrl) {
        // A new OkHttpClient with default settings is built on every call, so its connection pool
        // is separate from any other client's.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .build();
        return RxRequests.get(pageUrl)
                .addHeaders(headers)
                .setOkHttpClient(okHttpClient)
                .build()
                .getObject(PageResponse.class);
    }

    /**
     * Same POST as the list calls, but the reply is parsed as a single AccountInfo object.
     */
    @Override
    public Single<AccountInfo> fetchAccountInfo(JSONObject params) {
        return RxRequests.post(buildPanelUrl())
                .addBodyParameter(NativeBridge.decrypt(new byte[]{}), params.toString())
                .build().getObject(AccountInfo.class);
    }


    @Override
    public Single<UserInfo> fetchUserInfo(JSONObject params) {
        return RxRequests.post(buildPanelUrl())
                .addBodyParameter(NativeBridge.decrypt(new byte[]{}), params.toString())
                .build().getObject(UserInfo.class);
    }

    /**
     * Each item is parsed as Series. HomeViewModel calls this with its series_latest params to
     * fill the home series row.
     */
    @Override
    public Single<List<Series>> fetchFavorites(JSONObject params) {
        return RxRequests.post(buildPanelUrl())
                .addBodyParameter(NativeBridge.decrypt(new byte[]{}), params.toString())
                .build().getObjectList(Series.class);
    }

    @Override
    public Single<List<LatestItem>> fetchLatest(JSONObject params) {
        return RxRequests.post(buildPanelUrl())
                .addBodyParameter(NativeBridge.decrypt(new byte[]{}), params.toString())
                .build().getObjectList(LatestItem.class);
    }
}
