/*
 * Gives conference screens a fixed start-up order and three helpers. Subclasses override
 * extraInitialize or initialize, ask the conference to hang up with leave, report a link with
 * setResultUrl, and close with onReadyToClose.
 */
package ru.brirolor.talk.sdk

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.brirolor.talk.reactnative.broadcastchannel.ReactNativeBroadcastChannel
import ru.brirolor.talk.reactnative.broadcastchannel.ReactNativeBroadcastEvent

/**
 * The SDK's conference screen base: on create it runs extraInitialize and, when that does not take
 * over, initialize; it hands a link back as its result and closes when the conference is ready to
 * close.
 */
open class JitsiMeetActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initialize runs only when extraInitialize returns false, so an override that returns
        // true must do all of the set-up itself.
        if (!extraInitialize()) {
            initialize()
        }
    }

    /** Returns true when it has taken over initialization. */
    protected open fun extraInitialize(): Boolean = false

    protected open fun initialize() = Unit

    /** Asks the running conference to hang up. */
    protected fun leave() {
        // Only broadcasts HangUp; the screen stays open until onReadyToClose finishes it.
        ReactNativeBroadcastChannel.send(this, ReactNativeBroadcastEvent.HangUp)
    }

    protected fun setResultUrl(uri: Uri) {
        setResult(RESULT_OK, Intent().setData(uri))
    }

    protected fun onReadyToClose() {
        finish()
    }

    companion object {
        const val TAG = "JitsiMeetActivity"
    }
}
