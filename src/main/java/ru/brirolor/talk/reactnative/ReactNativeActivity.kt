package ru.brirolor.talk.reactnative

import android.app.PictureInPictureParams
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultReactActivityDelegate
import kotlinx.coroutines.launch
import ru.brirolor.talk.R
import ru.brirolor.talk.reactnative.ReactNativeViewModel.Command
import ru.brirolor.talk.reactnative.broadcastchannel.ReactNativeBroadcastChannel
import ru.brirolor.talk.reactnative.broadcastchannel.ReactNativeBroadcastEvent

/**
 * The conference screen: React Native renders it from the payload it was opened with, and
 * ReactNativeViewModel decides what each launch request and state change leads to.
 */
class ReactNativeActivity : ReactActivity() {

    private val viewModel: ReactNativeViewModel by viewModels {
        ReactNativeViewModel.factory(requireNotNull(ReactNativePayload.fromIntent(intent)))
    }

    override fun getMainComponentName(): String = MAIN_COMPONENT

    override fun createReactActivityDelegate(): ReactActivityDelegate =
        object : DefaultReactActivityDelegate(this, mainComponentName, true) {
            override fun getLaunchOptions(): Bundle? = intent.extras
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.commands.collect(::handle)
            }
        }
        viewModel.onCreate()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.onReactNativeIntent(ReactNativeIntent.fromIntent(intent))
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        viewModel.onPictureInPictureModeChanged(isInPictureInPictureMode)
    }

    private fun send(event: ReactNativeBroadcastEvent) = ReactNativeBroadcastChannel.send(this, event)

    private fun bringMainToFront() {
        packageManager.getLaunchIntentForPackage(packageName)
            ?.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            ?.let(::startActivity)
    }

    private fun handle(command: Command) {
        when (command) {
            is Command.EnterPictureInPicture -> enterPictureInPictureMode(PictureInPictureParams.Builder().build())
            is Command.RecreateWithPayload -> {
                intent = command.payload.writeToIntent(Intent(this, ReactNativeActivity::class.java))
                recreate()
            }
            is Command.OpenMainInWebView, Command.OpenAwakeMainActivity -> bringMainToFront()
            is Command.OpenInBrowser -> startActivity(Intent(Intent.ACTION_VIEW, command.uri))
            is Command.OpenUrlInWebView -> command.uri?.let { send(ReactNativeBroadcastEvent.OpenUrlInWebView(it)) }
            Command.SendConferenceStarted -> send(ReactNativeBroadcastEvent.ConferenceStarted)
            Command.SendConferenceStoppedIfNeeded -> send(ReactNativeBroadcastEvent.ConferenceStopped)
            Command.SendHangUpIfNeeded -> send(ReactNativeBroadcastEvent.HangUp)
            is Command.SendPictureInPictureChanged -> send(
                if (command.isInPictureInPictureMode) {
                    ReactNativeBroadcastEvent.PictureInPictureEnabled
                } else {
                    ReactNativeBroadcastEvent.PictureInPictureDisabled
                },
            )
            is Command.ShowSwitchAlertWithRedirect -> showSwitchAlert(
                onConfirm = { viewModel.onSwitchWithRedirectConfirmed(command.uri) },
                onCancel = {},
            )
            is Command.ShowSwitchAlertWithReload -> showSwitchAlert(
                onConfirm = { viewModel.onSwitchWithReloadConfirmed(command.payload) },
                onCancel = { viewModel.onSwitchWithReloadCancelled(command.payload) },
            )
            Command.Finish -> finish()
        }
    }

    private fun showSwitchAlert(onConfirm: () -> Unit, onCancel: () -> Unit) {
        AlertDialog.Builder(this)
            .setTitle(R.string.react_native_dialog_replace_conference_title)
            .setMessage(R.string.react_native_dialog_replace_conference_message)
            .setPositiveButton(R.string.react_native_dialog_replace_conference_positive) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.react_native_dialog_replace_conference_negative) { _, _ -> onCancel() }
            .show()
    }

    private companion object {
        const val MAIN_COMPONENT = "main"
    }
}
