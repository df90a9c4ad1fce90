/*
 * Receives install attribution from the MyTracker SDK and turns its deferred deep link into a
 * query string. The init block registers the listener only in release builds and only before UTM
 * data has been stored. Each link is reported to Analytics, checked against the expected host,
 * rebuilt from its query parameters, saved to TalkPreferences and emitted on deepLink for
 * collectors.
 */
package ru.brirolor.talk.core.analytics

import android.app.Application
import android.net.Uri
import com.my.tracker.MyTracker
import com.my.tracker.MyTrackerAttribution
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.brirolor.talk.core.config.AppEnvironment
import ru.brirolor.talk.core.preferences.TalkPreferences
import timber.log.Timber

private const val MyTrackerHostDeepLink: String = "attribution-link.example"

class MyTrackerManager(
    application: Application,
    private val talkPreferences: TalkPreferences,
    private val analytics: Analytics
) {
    /**
     * One replayed value plus one extra slot with DROP_OLDEST means tryEmit never fails, and a
     * late collector still receives the most recent link.
     */
    private val _deepLink = MutableSharedFlow<String>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val deepLink: SharedFlow<String> = _deepLink.asSharedFlow()

    init {
        // Skipped in non-release builds and once talkPreferences reports UTM as initialized. The
        // listener is registered before initTracker so it is in place when the tracker starts.
        if (AppEnvironment.isRelease && !talkPreferences.isUtmInit) {
            MyTracker.setAttributionListener { handleAttribution(it) }
            MyTracker.initTracker("YOUR_MYTRACKER_SDK_KEY", application)
        }
    }

    private fun handleAttribution(myTrackerAttribution: MyTrackerAttribution) {
        val deeplink = myTrackerAttribution.deeplink
        handleMyTrackerDeepLink(deeplink)
    }

    private fun handleMyTrackerDeepLink(deepLink: String) {
        // The raw link is reported before parsing, so links that fail the host check or throw are
        // still counted.
        analytics.trackReceivedDeferredDeepLink(deepLink)
        try {
            val uri = Uri.parse(deepLink)
            if (uri.host == MyTrackerHostDeepLink) {
                // For a query of url=A&utm_source=B this yields "A&utm_source=B". Parameters keep
                // the order of queryParameterNames, and values are the decoded results of
                // getQueryParameter.
                val deeplinkUrlString = uri.queryParameterNames.joinToString(
                    separator = "&",
                    transform = { formatQueryParameter(uri, it) }
                )
                analytics.trackParsedDeferredDeepLink(deepLink, deeplinkUrlString)
                talkPreferences.setUtmMarkLink(deeplinkUrlString)
                // Emitted after the link is saved, so collectors see a value that is already
                // persisted.
                _deepLink.tryEmit(deeplinkUrlString)
            } else {
                Timber.e("My tracker. Unknown the host in deep link ($deepLink)")
            }
        } catch (e: NullPointerException) {
            Timber.e(e, "deep link %s is not parsed", deepLink)
        } catch (e: UnsupportedOperationException) {
            Timber.e(e, "deep link %s is not parsed", deepLink)
        }
    }

    companion object {
        /**
         * Only the key "url" is emitted without its name; any other key is written as key=value.
         */
        private fun formatQueryParameter(uri: Uri, queryKey: String): CharSequence {
            return when (queryKey) {
                // The url parameter is passed on as its bare value, the others as key=value
                "url" -> uri.getQueryParameter(queryKey).toString()
                else -> "$queryKey=${uri.getQueryParameter(queryKey)}"
            }
        }
    }
}
