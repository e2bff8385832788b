package api;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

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
import reactive.AsyncResult;
import user.UserInfo;

public interface ApiHelper {

    AsyncResult<List<LiveStream>> fetchLiveStreams(JSONObject params);

    AsyncResult<List<VodStream>> fetchVodStreams(JSONObject params);

    AsyncResult<List<SeriesCategory>> fetchSeriesCategories(JSONObject params);

    AsyncResult<List<Episode>> fetchEpisodes(JSONObject params);

    AsyncResult<List<RecentSeries>> fetchRecentSeries(JSONObject params);

    AsyncResult<List<Movie>> fetchMovieCategories(JSONObject params);

    AsyncResult<PageResponse> fetchPage(Map<String, String> headers, String pageUrl);

    AsyncResult<AccountInfo> fetchAccountInfo(JSONObject params);

    AsyncResult<UserInfo> fetchUserInfo(JSONObject params);

    AsyncResult<List<Series>> fetchFavorites(JSONObject params);

    AsyncResult<List<LatestItem>> fetchLatest(JSONObject params);
}
