// Stand-in for the networking library's request builder, which no registry serves: only the members
// that the app calls. OkHttp sends the request (a form body for post), Gson parses the reply, and
// RxJava's Single carries it; a reply that isn't 2xx ends in an IOException.
package rxnetworking;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class RxRequests {

    private static final OkHttpClient DEFAULT_CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    private final OkHttpClient client;
    private final Request request;

    private RxRequests(OkHttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    public static Builder post(String url) {
        return new Builder(url, new FormBody.Builder());
    }

    public static Builder get(String url) {
        return new Builder(url, null);
    }

    public <T> Single<T> getObject(Class<T> type) {
        return Single.fromCallable(() -> GSON.fromJson(body(), type));
    }

    public <T> Single<List<T>> getObjectList(Class<T> type) {
        return Single.fromCallable(() -> GSON.fromJson(body(), TypeToken.getParameterized(List.class, type).getType()));
    }

    private String body() throws IOException {
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " from " + request.url());
            }
            return response.body().string();
        }
    }

    public static final class Builder {

        private final String url;
        private final FormBody.Builder form;
        private final Headers.Builder headers = new Headers.Builder();
        private OkHttpClient client = DEFAULT_CLIENT;

        private Builder(String url, FormBody.Builder form) {
            this.url = url;
            this.form = form;
        }

        public Builder addBodyParameter(String name, String value) {
            form.add(name, value);
            return this;
        }

        public Builder addHeaders(Map<String, String> values) {
            for (Map.Entry<String, String> header : values.entrySet()) {
                headers.add(header.getKey(), header.getValue());
            }
            return this;
        }

        public Builder setOkHttpClient(OkHttpClient okHttpClient) {
            client = okHttpClient;
            return this;
        }

        public RxRequests build() {
            Request.Builder request = new Request.Builder().url(url).headers(headers.build());
            if (form != null) {
                request.post(form.build());
            }
            return new RxRequests(client, request.build());
        }
    }
}
