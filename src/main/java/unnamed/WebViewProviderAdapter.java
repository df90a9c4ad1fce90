/*
 * Adapts a WebView provider factory boundary object to cqn by passing each call on to it.
 * Supported feature names come back unchanged. Each object created or fetched is passed to uz0.a
 * with its boundary interface class, and the result is cast to that interface for the caller.
 */
package unnamed;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public class WebViewProviderAdapter implements cqn {
    public final WebViewProviderFactoryBoundaryInterface mImpl;

    public WebViewProviderAdapter(WebViewProviderFactoryBoundaryInterface webViewProviderFactoryBoundaryInterface) {
        this.mImpl = webViewProviderFactoryBoundaryInterface;
    }

    @Override
    public String[] a() {
        return this.mImpl.getSupportedFeatures();
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The factory's object for the given WebView goes through uz0.a before the cast, so
        // callers get a typed provider.
        return (WebViewProviderBoundaryInterface) uz0.a(WebViewProviderBoundaryInterface.class, this.mImpl.createWebView(webView));
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        // Same conversion as createWebView, applied to the factory's statics object.
        return (StaticsBoundaryInterface) uz0.a(StaticsBoundaryInterface.class, this.mImpl.getStatics());
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        // Same conversion again, for the factory's converter object.
        return (WebkitToCompatConverterBoundaryInterface) uz0.a(WebkitToCompatConverterBoundaryInterface.class, this.mImpl.getWebkitToCompatConverter());
    }
}
