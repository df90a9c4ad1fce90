package ru.brirolor.talk.core.device.strategy

import ru.brirolor.talk.webview.features.webrtc.WebRTCPeerConnectionFactory

/**
 * Стратегия демонстрации контента.
 */
interface ContentSharingStrategy {
    /**
     * Начинает демонстрацию контента.
     */
    fun startContentShare(
        peerConnectionFactory: WebRTCPeerConnectionFactory,
        onCameraNotFound: () -> Unit,
        onApproveStartSharing: () -> Unit,
        askCapturePermission: () -> Unit
    ): ContentShareSession?
}
