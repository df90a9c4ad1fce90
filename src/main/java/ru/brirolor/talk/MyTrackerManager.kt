/*
 * Hooks into the MyTracker SDK so that a deferred deep link from its attribution callback is
 * logged to analytics, turned into a query string, saved to TalkPreferences and published on a
 * shared flow. The init block registers the listener before it starts the tracker. It does both
 * only in release builds while the UTM mark is not yet flagged as initialised.
 */
package ru.brirolor.talk

import android.app.Application
import android.net.Uri

import com.my.tracker.MyTracker

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ru.brirolor.talk.util.analytics.Analytics

import timber.log.Timber

class MyTrackerManager(
    application: Application,
    private val talkPreferences: TalkPreferences,
    private val analytics: Analytics,
) {

    /**
     * One replayed value plus DROP_OLDEST means tryEmit never fails, and a collector that
     * subscribes late still gets the newest link.
     */
    private val _deepLink = MutableSharedFlow<String>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val deepLink = _deepLink.asSharedFlow()

    init {
        val environment = App.Environment
        if (environment.isRelease && !talkPreferences.isUtmInit) {
            MyTracker.setAttributionListener { attribution ->
                handleMyTrackerDeepLink(attribution.deeplink)
            }

            MyTracker.initTracker(environment.myTrackerKey, application)
        }
    }

    private fun handleMyTrackerDeepLink(deepLink: String) {
        analytics.trackReceivedDeferredDeepLink(deepLink)

        try {
            val uri = Uri.parse(deepLink)
            // Links for other hosts are only logged. For example, ?url=abc&utm_source=x becomes
            // abc&utm_source=x.
            if (uri.host == "deeplinks.example") {
                // The "url" parameter is passed on as its bare value, the others as key=value
                val urlQuery = uri.queryParameterNames.joinToString("&") { paramName ->
                    if (paramName == "url") {
                        uri.getQueryParameter(paramName).toString()
                    } else {
                        "$paramName=${uri.getQueryParameter(paramName)}"
                    }
                }

                analytics.trackParsedDeferredDeepLink(deepLink, urlQuery)
                talkPreferences.setUtmMarkLink(urlQuery)
                _deepLink.tryEmit(urlQuery)
            } else {
                Timber.e("My tracker. Unknown the host in deep link ($deepLink)")
            }
        } catch (e: NullPointerException) {
            Timber.e(e)
        } catch (e: UnsupportedOperationException) {
            Timber.e(e)
        }
    }
}
