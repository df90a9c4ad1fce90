package ru.brirolor.talk.core.device.strategy

import ru.brirolor.talk.webview.features.webrtc.WebRTCPeerConnectionFactory

import unnamed.Callback

/**
 * Стратегия демонстрации контента.
 */
interface ContentSharingStrategy {
    /**
     * Начинает демонстрацию контента.
     */
    fun startContentShare(
        peerConnectionFactory: WebRTCPeerConnectionFactory,
        onCameraNotFound: Callback,
        onApproveStartSharing: Callback,
        askCapturePermission: Callback
    ): ContentShareSession?
}
