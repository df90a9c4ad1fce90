/*
 * Fans out values to collectors through a shared flow that keeps no replay, so late subscribers
 * see only later values.
 */
package ru.brirolor.talk.webview.features.webrtc.utils

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

open class DefaultCallback<T> {
    private val channel = MutableSharedFlow<T>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun notify(dimensions: T) {
        // This never fails, because with DROP_OLDEST a slow collector just misses older values.
        channel.tryEmit(dimensions)
    }

    fun observe(): Flow<T> = channel
}
