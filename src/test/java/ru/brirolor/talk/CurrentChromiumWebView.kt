/*
 * A Robolectric shadow, installed through Config, that returns the normal WebView settings but
 * writes a current mobile user agent into them the first time they are requested.
 */
package ru.brirolor.talk

import android.webkit.WebSettings
import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * The host's WebView as a current Chromium one: Robolectric's reports an Android 4 browser's user
 * agent, which MainViewModel takes for a WebView too old to load the app.
 */
@Implements(WebView::class)
class CurrentChromiumWebView : ShadowWebView() {
    private var isUserAgentSet = false

    @Implementation
    override fun getSettings(): WebSettings = super.getSettings().also { settings ->
        if (!isUserAgentSet) {
            // Only the first call writes the agent, so a user agent the app sets later is kept.
            isUserAgentSet = true
            settings.userAgentString = "Mozilla/5.0 (Linux; Android 15; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/130.0.6723.102 Mobile Safari/537.36"
        }
    }
}
