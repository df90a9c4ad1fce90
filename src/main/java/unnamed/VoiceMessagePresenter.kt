/*
 * Maps one voice message item and its player into the play-button state used by Compose. The
 * constructor builds the player from the item's media, listening state and update interval.
 * present collects the player's state and derives the button kind, progress, duration label and
 * enabled flag from it and from playbackState, which tracks the last load attempt. The returned
 * eventSink toggles playback, loading the item first when the player is not yet ready, or seeks.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import io.element.android.features.messages.impl.voicemessages.VoiceMessageException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VoiceMessagePresenter(
    playerFactory: VoicePlayer.PlayerFactory,
    private val errorReporter: ErrorReporter,
    private val scope: CoroutineScope,
    private val item: VoiceItem,
) : VoiceMessagePresenterContract {

    private val player = playerFactory.create(
        mediaSource = item.mediaSource(),
        listeningStates = item.persistentListeningStateFlow(),
        voiceMessage = item.voiceMessage(),
        updateInterval = item.updateInterval()
    )

    /**
     * Kept outside composition so it survives recomposition; only the load path in handleEvent
     * writes to it.
     */
    private val playbackState = mutableStateOf<PlaybackResult>(PlaybackResult.Idle)

    @Composable
    override fun present(): PlayButtonState {
        // Until the player emits, the UI sees a stopped, unready player at position 0 with no
        // known duration.
        val playerState by player.state.collectAsState(
            VoicePlayer.PlayerState(
                isReady = false,
                isPlaying = false,
                isEnding = false,
                currentPosition = 0,
                duration = null
            )
        )

        val playButtonState by remember {
            derivedStateOf {
                // Order sets priority: missing media disables the button even while playing, and
                // playing outranks any loading or error state.
                when {
                    item.mediaSource() == null -> PlayButtonState.Kind.Disabled
                    playerState.isPlaying -> PlayButtonState.Kind.Pause
                    playbackState.value is PlaybackResult.Loading -> PlayButtonState.Kind.Downloading
                    playbackState.value is PlaybackResult.Error -> PlayButtonState.Kind.Retry
                    else -> PlayButtonState.Kind.Play
                }
            }
        }

        val durationValue by remember {
            derivedStateOf {
                // Uses the player's duration once it is known and falls back to the item's own
                // duration in milliseconds.
                playerState.duration ?: item.duration().inWholeMilliseconds
            }
        }

        val progressValue by remember {
            derivedStateOf {
                // Example: position 15000 of a duration of 60000 gives progress 0.25.
                playerState.currentPosition.toFloat() / durationValue.toFloat()
            }
        }

        val durationLabel by remember {
            derivedStateOf {
                // Shows the elapsed position during playback or after any progress, and otherwise
                // the total; for example, before the first play, position 0 shows the full
                // duration.
                val labelDuration = when {
                    playerState.isReady && !playerState.isEnding -> playerState.currentPosition
                    playerState.currentPosition > 0 -> playerState.currentPosition
                    else -> durationValue
                }.milliseconds
                labelDuration.formatShort()
            }
        }

        val isEnabled by remember {
            // Disabled while the player reports it is ending, or when nok() is true for the
            // current playback result.
            derivedStateOf { playbackState.value.nok().not() && playerState.isEnding.not() }
        }

        fun handleEvent(event: VoiceMessageEvent) {
            when (event) {
                is VoiceMessageEvent.TogglePlayback -> when {
                    playerState.isPlaying -> player.pause()
                    playerState.isReady -> player.play()
                    else -> scope.launch {
                        val alreadyLoaded = playbackState.value.alreadyLoaded()
                        playbackState.value = PlaybackResult.Loading(alreadyLoaded = alreadyLoaded)
                        val res = player.readItem()
                        player.play()
                        res.fold(
                            onSuccess = { playbackState.value = PlaybackResult.Ready(it) },
                            onFailure = { error ->
                                errorReporter.report(VoiceMessageException.PlayMessageError("Error while trying to play voice message", error))
                                playbackState.value = PlaybackResult.Error(error, alreadyLoaded = alreadyLoaded)
                            }
                        )
                    }
                }

                is VoiceMessageEvent.SeekTo -> player.seekTo((event.value * durationValue).toLong())
            }
        }

        // eventSink refers to a local function that is created again on each composition and reads
        // the current playerState and durationValue.
        return PlayButtonState(
            playButtonState,
            progress = progressValue,
            duration = durationLabel,
            enabled = isEnabled,
            eventSink = ::handleEvent
        )
    }
}
