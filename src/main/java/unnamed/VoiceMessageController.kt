/*
 * Drives one voice message through a shared AudioPlayer. The exposed state combines the player's
 * state with an internal stateFlow: while the player's eventId matches this message, the internal
 * state mirrors the player; otherwise it is marked not ready and not playing but keeps its
 * position. play, pause and seek reach the player only while this message controls it; a seek made
 * otherwise is kept and used by readItem when it loads the file. Factory builds every controller
 * around the same player and resolver factory.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class VoiceMessageController private constructor(
    val player: AudioPlayer,
    factory: ValueResolver2.Factory,
    private val eventId: String?,
    mediaSource: MediaSource,
    sourceId: String?,
    sourceName: String?,
) : PlayerControls2 {
    private val control = factory.create(mediaSource, sourceId, sourceName)
    private val stateFlow: MutableStateFlow<PlayerControls2.PlayerState> = MutableStateFlow(
        PlayerControls2.PlayerState(
            isReady = false,
            isPlaying = false,
            isEnded = false,
            currentPosition = 0L,
            duration = null
        )
    )
    /**
     * Updating stateFlow inside combine makes combine run again with the new internal value; once
     * the copy equals the current value StateFlow emits nothing, so the loop settles with the
     * mirrored state.
     */
    override val state: Flow<PlayerControls2.PlayerState> =
        t38.t(
            player.state
                .combine(stateFlow) { state, internalState ->
                    if (matchesEvent(state)) {
                        stateFlow.update {
                            it.copy(
                                isReady = state.isReady,
                                isPlaying = state.isPlaying,
                                isEnded = state.isEnded,
                                currentPosition = state.currentPosition,
                                duration = state.duration
                            )
                        }
                    } else {
                        // isEnded, position and duration are left as they were, so a message that
                        // lost the player still shows where it stopped.
                        stateFlow.update {
                            it.copy(
                                isReady = false,
                                isPlaying = false,
                            )
                        }
                    }
                    PlayerControls2.PlayerState(
                        isReady = internalState.isReady,
                        isPlaying = internalState.isPlaying,
                        isEnded = internalState.isEnded,
                        currentPosition = internalState.currentPosition,
                        duration = internalState.duration
                    )
                }
        )

    override suspend fun readItem(): Result<Unit> {
        val eventId = eventId
            ?: return Result.failure(IllegalStateException("Cannot acquireControl on a voice message with no eventId"))
        // mapCatching turns an exception thrown by setMedia into a failed Result alongside a
        // failed resolve.
        return control.resolve()
            .mapCatching { file ->
                val currentState = stateFlow.value
                // Resumes from the stored position unless playback had ended: a seek to 5000 while
                // idle starts at 5000, while a message that ended at 42000 starts at 0.
                player.setMedia(
                    file = file.path,
                    eventId = eventId,
                    mimeType = "audio/ogg",
                    currentPosition = currentState.currentPosition.takeUnless { currentState.isEnded } ?: 0L,
                )
            }
    }

    fun isControlling(): Boolean {
        val control = player.state.value
        // Ended also counts as controlling, so a finished message can still be seeked or paused.
        return matchesEvent(control) && (control.isReady || control.isEnded)
    }

    fun matchesEvent(state: AudioPlayer.State): Boolean {
        // Fail to match a null eventId here,
        // otherwise we will be `control`ing because of controlling other voice messages
        val voiceMessageEventId = eventId ?: return false
        return state.eventId == voiceMessageEventId
    }

    override fun pause() {
        // Only pauses when this message owns the player, so another message's playback is left
        // alone.
        if(isControlling()) {
            player.pause()
        }
    }

    override fun play() {
        if(isControlling()) {
            player.play()
        }
    }

    /**
     * When not controlling, the position is only stored, so it shows in state and feeds the next
     * readItem.
     */
    override fun seekTo(position: Long) {
        if(isControlling()) {
            player.seekTo(position)
        } else {
            stateFlow.update {
                it.copy(currentPosition = position)
            }
        }
    }

    /**
     * Every controller it creates shares the same player, which is why matchesEvent decides which
     * one controls it.
     */
    class Factory(
        private val player: AudioPlayer,
        private val controls: ValueResolver2.Factory,
    ): PlayerControls2.PlayerFactory {

        override fun create(
            eventId: String?,
            mediaSource: MediaSource,
            sourceId: String?,
            sourceName: String?
        ): VoiceMessageController {
            return VoiceMessageController(
                player,
                controls,
                eventId,
                mediaSource,
                sourceId,
                sourceName
            )
        }

    }
}
