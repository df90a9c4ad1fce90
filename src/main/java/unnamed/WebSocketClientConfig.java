/*
 * Ktor engine settings for an OkHttp client. They hold an optional prebuilt client, a
 * WebSocket.Factory, a ping interval defaulting to 10, and a builderConfig function applied to an
 * OkHttpClient.Builder. builderConfig starts as applyDefaults. Each addBuilderConfig wraps the
 * current function so that earlier configuration runs before the new one.
 */
package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;
import io.ktor.client.engine.HttpClientEngineConfig;

public final class WebSocketClientConfig extends HttpClientEngineConfig {
    public OkHttpClient client;
    /**
     * The defaults turn off HTTP and HTTPS redirect following and keep retrying on connection
     * failure.
     */
    public Function1 builderConfig = builder -> WebSocketClientConfig.applyDefaults((OkHttpClient.Builder) builder);
    public int pingInterval = 10;
    public WebSocket.Factory webSocketFactory;

    public final int getPingInterval() {
        return this.pingInterval;
    }

    public final Function1 getBuilderConfig() {
        return this.builderConfig;
    }

    public final void addBuilderConfig(Function1 newConfig) {
        Function1 currentBuilderConfig = this.builderConfig;
        // The current function is captured in a local rather than read from the field, so the new
        // lambda calls the old one instead of itself. For example, after addBuilderConfig(a) and
        // then addBuilderConfig(b), a builder receives the defaults, then a, then b.
        this.builderConfig = builder -> WebSocketClientConfig.chain(currentBuilderConfig, newConfig, (OkHttpClient.Builder) builder);
    }

    public final OkHttpClient getClient() {
        return this.client;
    }

    public final void setClient(OkHttpClient okHttpClient) {
        this.client = okHttpClient;
    }

    public final WebSocket.Factory getWebSocketFactory() {
        return this.webSocketFactory;
    }

    public static Unit applyDefaults(OkHttpClient.Builder builder) {
        builder.followRedirects(false);
        builder.followSslRedirects(false);
        builder.retryOnConnectionFailure(true);
        return Unit.INSTANCE;
    }

    public static Unit chain(Function1 $currentBuilderConfig, Function1 $newConfig, OkHttpClient.Builder builder) {
        $currentBuilderConfig.invoke(builder);
        $newConfig.invoke(builder);
        return Unit.INSTANCE;
    }
}
