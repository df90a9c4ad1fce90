/*
 * Turns WebRTC's callback-style SDP calls into suspending ones. Each helper passes block a
 * one-shot SdpObserver and suspends until the matching callback resumes it with a Result.
 */
package ru.brirolor.talk.webview.features.webrtc.utils

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/**
 * Runs an SDP step that creates a description and waits for the observer's answer; a failure
 * comes back as an SdpException.
 */
suspend fun createValue(block: (SdpObserver) -> Unit): Result<SessionDescription> =
    suspendCancellableCoroutine { continuation ->
        block(object : SdpObserver {
            // Only the create callbacks resume here and the set callbacks are ignored. So block
            // must start a create call, or the coroutine waits until it is cancelled.
            override fun onCreateSuccess(sdp: SessionDescription) = continuation.resume(Result.success(sdp))
            // A null error message becomes an empty one.
            override fun onCreateFailure(error: String?) = continuation.resume(Result.failure(SdpException(error.orEmpty())))
            override fun onSetSuccess() = Unit
            override fun onSetFailure(error: String?) = Unit
        })
    }

/** Runs an SDP step that sets a description and waits for the observer's answer. */
suspend fun setValue(block: (SdpObserver) -> Unit): Result<Unit> =
    suspendCancellableCoroutine { continuation ->
        block(object : SdpObserver {
            override fun onCreateSuccess(sdp: SessionDescription) = Unit
            override fun onCreateFailure(error: String?) = Unit
            // The mirror of createValue: here only the set callbacks resume.
            override fun onSetSuccess() = continuation.resume(Result.success(Unit))
            override fun onSetFailure(error: String?) = continuation.resume(Result.failure(SdpException(error.orEmpty())))
        })
    }
