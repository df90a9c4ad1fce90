/*
 * Builds an ApiClient for a base URL, with bodies converted through a JSON format as
 * application/json and requests sent through an OkHttpClient. buildRequest takes the JSON format
 * from its provider once per client. Each request goes through createCall, which fetches the
 * client from clientProvider at call time.
 */
package unnamed;

import javax.inject.Provider;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class HttpCallFactory {
    public final Provider clientProvider;
    public final Provider jsonProvider;

    public HttpCallFactory(Provider provider, Provider provider2) {
        this.clientProvider = provider;
        this.jsonProvider = provider2;
    }

    public static Call createCall(HttpCallFactory httpCallFactory, Request request) {
        return ((OkHttpClient) httpCallFactory.clientProvider.get()).newCall(request);
    }

    public final ApiClient buildRequest(String str) {
        ApiClient.Builder builder = new ApiClient.Builder().baseUrl(Urls.parse(str));
        Object json = this.jsonProvider.get();
        ApiClient build = builder.addConverterFactory(JsonConverters.create((JsonFormat) json, MediaType.Companion.get("application/json"))).callFactory(request -> createCall(this, request)).build();
        return build;
    }
}
