/*
 * Declares the panel calls as RxJava Singles, each emitting one parsed result or one error. Most
 * take a JSONObject of request params, which DataManager.buildRequestParams builds from a section
 * name. The tests show that a section the panel does not know fails with an IOException.
 */
package api;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import io.reactivex.Single;

import account.AccountInfo;
import model.Episode;
import model.LatestItem;
import model.LiveStream;
import model.Movie;
import model.RecentSeries;
import model.Series;
import model.SeriesCategory;
import model.VodStream;
import page.PageResponse;
import user.UserInfo;

public interface ApiHelper {

    Single<List<LiveStream>> fetchLiveStreams(JSONObject params);

    Single<List<VodStream>> fetchVodStreams(JSONObject params);

    Single<List<SeriesCategory>> fetchSeriesCategories(JSONObject params);

    Single<List<Episode>> fetchEpisodes(JSONObject params);

    Single<List<RecentSeries>> fetchRecentSeries(JSONObject params);

    Single<List<Movie>> fetchMovieCategories(JSONObject params);

    /**
     * Takes a full URL and request headers instead of params, and the headers go out with the
     * request as given.
     */
    Single<PageResponse> fetchPage(Map<String, String> headers, String pageUrl);

    Single<AccountInfo> fetchAccountInfo(JSONObject params);

    Single<UserInfo> fetchUserInfo(JSONObject params);

    Single<List<Series>> fetchFavorites(JSONObject params);

    Single<List<LatestItem>> fetchLatest(JSONObject params);
}
