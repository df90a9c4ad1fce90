package unnamed

import android.webkit.WebSettings
import androidx.webkit.WebSettingsCompat

// AndroidX WebKit's WebSettingsCompat under the name MainActivity calls it by.
object spn {
    fun e(settings: WebSettings, support: Int) = WebSettingsCompat.setWebAuthenticationSupport(settings, support)
}
