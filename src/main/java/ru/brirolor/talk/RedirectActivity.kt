/*
 * Routes an incoming link intent and then closes itself without an exit animation. If no URI can
 * be extracted, the intent is only logged. An http or https link opens the React Native screen in
 * picture-in-picture mode when that screen is open and not already in PiP. Any other link is sent
 * to the main activity.
 */
package ru.brirolor.talk

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import ru.brirolor.talk.core.utils.ExternalUriParser
import ru.brirolor.talk.reactnative.ReactNativeIntent
import ru.brirolor.talk.webview.WebViewScope
import ru.brirolor.talk.webview.reactnativestore.PictureInPictureState
import ru.brirolor.talk.webview.reactnativestore.ReactNativeState
import timber.log.Timber
import unnamed.BaseActivity

class RedirectActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        val uri = intent?.let { ExternalUriParser.extractUri(it) }
        if (uri == null) {
            Timber.d("RedirectActivity received empty intent")
        } else if (shouldForwardToReactNative(uri)) {
            forwardToReactNative(uri)
        } else {
            forwardToMainActivity(uri)
        }
        finishSilently()
    }

    private fun shouldForwardToReactNative(uri: Uri): Boolean {
        return isWebLink(uri) && isReactNativeConferenceRunningInFullScreen()
    }

    private fun isWebLink(uri: Uri): Boolean {
        // The scheme is lowercased, so "HTTPS" also counts as a web link. A URI without a scheme
        // gives null and is never treated as a web link.
        val scheme = uri.scheme?.lowercase()
        return scheme == "http" || scheme == "https"
    }

    private fun isReactNativeConferenceRunningInFullScreen(): Boolean {
        val store = WebViewScope.scope.reactNativeStore
        val reactNativeState = store.state
        val isReactNativeOpen = reactNativeState is ReactNativeState.Open
        val isPipEnabled = store.pipState is PictureInPictureState.Enabled
        // For example, an Open state with PiP Enabled returns false, so the link goes to the main
        // activity instead.
        return isReactNativeOpen && !isPipEnabled
    }

    private fun forwardToReactNative(uri: Uri) {
        runCatching {
            startActivity(ReactNativeIntent.EnterPip(uri).toIntent(this))
        }.onFailure {
            Timber.w(it, "Failed to start PiP from RedirectActivity")
        }
    }

    private fun forwardToMainActivity(uri: Uri) {
        val intent = MainActivityIntent.OpenUrl(uri).toIntent(this)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    @Suppress("DEPRECATION")
    private fun finishSilently() {
        finish()
        // This is called right after finish with zero animation resources, so no closing
        // transition is shown.
        overridePendingTransition(0, 0)
    }
}
