/*
 * Implements ten PeerConnection.Observer callbacks as no-ops. A subclass overrides only the events
 * it needs and needs no super call.
 */
package ru.brirolor.talk.webview.features.webrtc.utils

import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection

/**
 * Peer connection observer that ignores every event; callers override only the events they act on.
 */
open class DefaultPeerConnectionObserver : PeerConnection.Observer {
    override fun onSignalingChange(state: PeerConnection.SignalingState) = Unit
    override fun onIceConnectionChange(state: PeerConnection.IceConnectionState) = Unit
    override fun onIceConnectionReceivingChange(receiving: Boolean) = Unit
    override fun onIceGatheringChange(state: PeerConnection.IceGatheringState) = Unit
    /**
     * Candidates found here are dropped unless a subclass overrides this to send them on.
     */
    override fun onIceCandidate(candidate: IceCandidate) = Unit
    override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>) = Unit
    override fun onAddStream(stream: MediaStream) = Unit
    override fun onRemoveStream(stream: MediaStream) = Unit
    override fun onDataChannel(channel: DataChannel) = Unit
    /**
     * A renegotiation request is ignored unless a subclass overrides this.
     */
    override fun onRenegotiationNeeded() = Unit
}
