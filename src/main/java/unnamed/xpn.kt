package unnamed

import androidx.webkit.WebViewFeature

// AndroidX WebKit's WebViewFeature under the name MainActivity calls it by.
object xpn {
    fun a(feature: String) = WebViewFeature.isFeatureSupported(feature)
}
