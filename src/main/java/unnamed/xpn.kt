package unnamed

import androidx.webkit.WebViewFeature

// Part 1: AndroidX WebKit's WebViewFeature under the name MainActivity calls it by.
object xpn {
    fun a(feature: String) = WebViewFeature.isFeatureSupported(feature)
}
