/*
 * Turns screen and bridge events for a React Native conference screen into commands that the host
 * collects from `commands`. Requests to enter Picture-in-Picture or to open a conference are first
 * compared with the current payload. Links are checked against TalkRepository, which decides
 * between the browser, Picture-in-Picture and a switch alert. Confirming a switch stores a pending
 * redirect URI or payload and asks for a hang-up; onReadyToClose later uses these to redirect,
 * recreate or finish. Picture-in-Picture state is kept in a StateFlow so that, below Android 12, a
 * switch alert waits up to five seconds for Picture-in-Picture to end.
 */
package ru.brirolor.talk.reactnative

import android.net.Uri
import android.os.Build
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import ru.brirolor.talk.core.deeplinks.TalkDeepLink
import ru.brirolor.talk.webview.WebViewScope
import ru.brirolor.talk.webview.repository.TalkRepository
import ru.brirolor.talk.webview.repository.entity.UrlVerifyResult
import timber.log.Timber
import unnamed.BaseViewModel

internal class ReactNativeViewModel(
    initialPayload: ReactNativePayload,
    private val talkRepository: TalkRepository
) : BaseViewModel() {

    /**
     * emit uses trySend and ignores its result, so once the buffer is full further commands are
     * dropped; receiveAsFlow hands each command to a single collector.
     */
    private val _commands = Channel<Command>(Channel.BUFFERED)
    val commands: Flow<Command> = _commands.receiveAsFlow()

    /**
     * Written only by onPictureInPictureModeChanged and read by waitForExitPiPIfNeeded.
     */
    private val isInPictureInPictureMode = MutableStateFlow(false)

    /**
     * Set by switch confirmations and read in onReadyToClose, where a pending redirect URI takes
     * precedence over a pending payload.
     */
    private var pendingPayload: ReactNativePayload? = null
    private var pendingRedirectUri: Uri? = null
    private var currentPayload: ReactNativePayload = initialPayload

    fun onCreate() {
        emit(Command.SendConferenceStarted)
    }

    /**
     * Requests entering Picture-in-Picture mode.
     * Does nothing for the current conference, opens verified stream links in the browser,
     * and without PiP support asks to switch to a verified conference or opens the link in the browser.
     */
    fun onEnterPictureInPictureRequested(uri: Uri?) {
        // The checks run in a fixed order. A link to the current room is ignored. A verified
        // stream link opens in the browser even when Picture-in-Picture is available. Any other
        // link, or null, requests Picture-in-Picture if it is available. Otherwise a verified
        // conference link gets a switch alert and anything else opens in the browser.
        viewModelScope.launch {
            if (isCurrentConference(uri)) {
                return@launch
            }

            val streamUri = uri.takeIf { stream -> isStream(stream) == true }

            if (streamUri != null) {
                emit(Command.OpenInBrowser(streamUri))
                return@launch
            }

            val pipTracker = ReactNativeScope.pictureInPictureAvailabilityTracker

            if (pipTracker.isAvailable()) {
                emit(Command.EnterPictureInPicture(uri))
                return@launch
            }

            // A link with exactly one non-blank path segment on a verified http(s) host counts as
            // a conference; a link with two path segments falls through to the browser.
            val conferenceUri = uri.takeIf { isConference(uri) == true }

            if (conferenceUri == null) {
                if (uri != null) {
                    emit(Command.OpenInBrowser(uri))
                }
                return@launch
            }

            // The block returns true once the wait completes and null on timeout. On Android 12
            // and above the wait returns at once.
            val pipExitTimeout = withTimeoutOrNull(PIP_EXIT_TIMEOUT_MS) {
                waitForExitPiPIfNeeded()

                true
            }

            if (pipExitTimeout == null) {
                Timber.w("Timeout waiting for PiP exit, proceeding anyway")
            }

            emit(Command.ShowSwitchAlertWithRedirect(conferenceUri))
        }
    }

    fun onHangUpRequested() {
        emit(Command.SendHangUpIfNeeded)
    }

    fun onOpenConferenceRequested(payload: ReactNativePayload) {
        // Same server URL and room only brings the main WebView forward, with no alert.
        if (isCurrentConference(payload)) {
            emit(Command.OpenMainInWebView(payload))
        } else {
            viewModelScope.launch {
                val pipExitTimeout = withTimeoutOrNull(PIP_EXIT_TIMEOUT_MS) {
                    waitForExitPiPIfNeeded()

                    true
                }

                if (pipExitTimeout == null) {
                    Timber.w("Timeout waiting for PiP exit, proceeding anyway")
                }

                emit(Command.ShowSwitchAlertWithReload(payload))
            }
        }
    }

    fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        // The state is updated before the event is sent so that a coroutine suspended in
        // waitForExitPiPIfNeeded can resume.
        this.isInPictureInPictureMode.value = isInPictureInPictureMode

        emit(Command.SendPictureInPictureChanged(isInPictureInPictureMode))
    }

    fun onReactNativeIntent(reactNativeIntent: ReactNativeIntent?) {
        when (reactNativeIntent) {
            is ReactNativeIntent.EnterPip -> onEnterPictureInPictureRequested(uri = reactNativeIntent.uri)
            is ReactNativeIntent.OpenConference -> onOpenConferenceRequested(payload = reactNativeIntent.payload)
            null -> Unit
        }
    }

    /**
     * The conference-stopped command always comes first. The redirect path ends with Finish, while
     * the pending-payload path returns without Finish and leaves the screen to be recreated.
     */
    fun onReadyToClose(url: String?) {
        emit(Command.SendConferenceStoppedIfNeeded)

        val pendingRedirectUri = pendingRedirectUri

        if (pendingRedirectUri != null) {
            this.pendingRedirectUri = null
            emit(Command.OpenUrlInWebView(uri = pendingRedirectUri))

            emit(Command.Finish)
            return
        }

        val pendingPayload = pendingPayload

        if (pendingPayload != null) {
            emit(Command.RecreateWithPayload(payload = pendingPayload))
            return
        }

        if (url != null) {
            if (url == AWAKE_MAIN_ACTIVITY_URL) {
                emit(Command.OpenAwakeMainActivity)
            } else {
                // If parsing throws, OpenUrlInWebView is still emitted, with a null URI.
                val uri = runCatching {
                    Uri.parse(url)
                }.getOrNull()

                emit(Command.OpenUrlInWebView(uri = uri))
            }
        }

        // Also reached when url is null, which simply closes the screen.
        emit(Command.Finish)
    }

    fun onSwitchConferenceRequested(payload: ReactNativePayload) {
        // Unlike onSwitchWithReloadConfirmed, this only stores the payload and does not ask for a
        // hang-up.
        this.pendingPayload = payload
    }

    fun onSwitchWithRedirectConfirmed(uri: Uri) {
        this.pendingRedirectUri = uri

        emit(Command.SendHangUpIfNeeded)
    }

    fun onSwitchWithReloadCancelled(payload: ReactNativePayload) {
        emit(Command.OpenMainInWebView(payload))
    }

    fun onSwitchWithReloadConfirmed(payload: ReactNativePayload) {
        this.pendingPayload = payload

        emit(Command.SendHangUpIfNeeded)
    }

    /**
     * Only a Verified result counts. Internet and unknown errors are treated as "not a
     * conference", so with no network the link opens in the browser.
     */
    private suspend fun isConference(uri: Uri?): Boolean {
        return when {
            uri == null -> false
            // The scheme is lowercased, so HTTPS passes. A null scheme gives null, which is not in
            // the list, so the link is rejected.
            uri.scheme?.lowercase() !in listOf("http", "https") -> false
            uri.pathSegments.size != 1 -> false
            uri.pathSegments.firstOrNull().isNullOrBlank() -> false
            uri.host == null -> false
            else -> TalkDeepLink(
                host = uri.host ?: return false,
                url = uri.toString()
            ).let { deepLink ->
                when (talkRepository.isUrlVerified(uri = deepLink)) {
                    UrlVerifyResult.NotVerified -> false
                    UrlVerifyResult.Verified -> true
                    UrlVerifyResult.InternetError -> false
                    is UrlVerifyResult.UnknownError -> false
                }
            }
        }
    }

    private suspend fun isStream(uri: Uri?): Boolean {
        return when {
            uri == null -> false
            uri.scheme?.lowercase() !in listOf("http", "https") -> false
            // The path only has to contain this substring somewhere, not start with it.
            uri.path?.contains("/app/stream/auditoriums") != true -> false
            uri.host == null -> false
            else -> TalkDeepLink(
                host = uri.host ?: return false,
                url = uri.toString()
            ).let { deepLink ->
                when (talkRepository.isUrlVerified(uri = deepLink)) {
                    UrlVerifyResult.NotVerified -> false
                    UrlVerifyResult.Verified -> true
                    UrlVerifyResult.InternetError -> false
                    is UrlVerifyResult.UnknownError -> false
                }
            }
        }
    }

    // Below Android 12, suspends until Picture-in-Picture mode has been left.
    private suspend fun waitForExitPiPIfNeeded() {
        // first returns at once if the flow already holds false. Otherwise it suspends until
        // onPictureInPictureModeChanged(false) arrives.
        if (!isAndroid12OrAbove) {
            isInPictureInPictureMode.first {
                !it
            }
        }
    }

    private fun emit(command: Command) {
        _commands.trySend(element = command)
    }

    fun isCurrentConference(payload: ReactNativePayload): Boolean {
        // Both the server URL and the room must be equal as strings.
        return currentPayload.serverUrl == payload.serverUrl && currentPayload.room == payload.room
    }

    fun isCurrentConference(uri: Uri?): Boolean {
        if (uri == null) return false

        // If the stored server URL cannot be parsed, no link is treated as the current conference.
        val uri0 = runCatching { Uri.parse(currentPayload.serverUrl) }.getOrNull() ?: return false

        // The host must match, and the path only has to contain "/" followed by the room. For room
        // "abc", a path "/x/abc" also matches. A link without a path is never current.
        return uri.host == uri0.host && (uri.path ?: return false).contains("/${currentPayload.room}")
    }

    companion object {
        private const val AWAKE_MAIN_ACTIVITY_URL = "AWAKE_MAIN_ACTIVITY"
        private const val PIP_EXIT_TIMEOUT_MS = 5_000L

        /**
         * Evaluated once when the companion object is initialised; VERSION_CODES.S is API level
         * 31.
         */
        val isAndroid12OrAbove: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

        fun factory(
            initialPayload: ReactNativePayload
        ): ViewModelProvider.Factory = viewModelFactory {
            // The repository is taken from WebViewScope.scope at creation time, while the payload
            // is captured by the factory.
            initializer {
                ReactNativeViewModel(
                    initialPayload = initialPayload,
                    talkRepository = WebViewScope.scope.talkRepository
                )
            }
        }
    }

    /**
     * Emitted only through emit and executed by whoever collects `commands`; the view model never
     * waits for the result of a command.
     */
    internal sealed class Command {
        data class EnterPictureInPicture(val uri: Uri?) : Command()
        data class RecreateWithPayload(val payload: ReactNativePayload) : Command()
        data class OpenMainInWebView(val payload: ReactNativePayload) : Command()
        data class OpenInBrowser(val uri: Uri) : Command()
        data class OpenUrlInWebView(val uri: Uri?) : Command()
        object OpenAwakeMainActivity : Command()
        object SendConferenceStoppedIfNeeded : Command()
        object SendConferenceStarted : Command()
        object SendHangUpIfNeeded : Command()
        data class SendPictureInPictureChanged(val isInPictureInPictureMode: Boolean) : Command()
        data class ShowSwitchAlertWithRedirect(val uri: Uri) : Command()
        data class ShowSwitchAlertWithReload(val payload: ReactNativePayload) : Command()
        object Finish : Command()
    }
}
