/*
 * Builds an image loader for a given resource: a builder holds the Android context and an OkHttp
 * client supplied on demand, and a component set registers one media decoder plus, for each of
 * ImageModel and MediaModel, a keyer and a fetcher factory bound to the context and resource.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ImageLoaderModule implements ImageLoaderFactory {
    public final Context context;
    public final Provider okHttpClientProvider;

    public ImageLoaderModule(Context context, Provider okHttpClientProvider) {
        this.context = context;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static OkHttpClient provideOkHttpClient(ImageLoaderModule imageLoaderModule) {
        // The provider is untyped, so the cast fails at runtime if it yields anything but an
        // OkHttpClient.
        Object object = imageLoaderModule.okHttpClientProvider.get();
        return (OkHttpClient) object;
    }

    @Override
    public AppImageLoader createImageLoader(Resource resource) {
        // The lambda defers reading the provider until the builder asks for the client.
        AppImageLoader.Builder builder = new AppImageLoader.Builder(this.context).okHttpClient(() -> provideOkHttpClient(this));
        LoaderComponents.Builder components = new LoaderComponents.Builder();
        components.add(new MediaDecoder.Factory(false, 1, null));
        components.addKeyer(new ImageModelKeyer(), ImageModel.class);
        components.addKeyer(new MediaModelKeyer(), MediaModel.class);
        // Keyers and fetcher factories are registered by model class, so each model type gets its
        // own pair.
        components.addFetcherFactory(new ImageModelFetcherFactory(this.context, resource), ImageModel.class);
        components.addFetcherFactory(new MediaModelFetcherFactory(this.context, resource), MediaModel.class);
        return builder.components(components.build()).build();
    }
}
