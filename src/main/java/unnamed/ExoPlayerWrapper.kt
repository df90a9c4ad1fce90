/*
 * Wraps an ExoPlayer and forwards every member to delegate through Kotlin delegation, except the
 * two command queries overridden below; create builds that delegate from a Context with the
 * builder's default settings.
 */
package unnamed

import android.content.Context

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

class ExoPlayerWrapper(
    val delegate: ExoPlayer,
) : ExoPlayer by delegate {

    // Command 29 is never reported as available.
    override fun getAvailableCommands(): Player.Commands {
        return delegate.R().b().f(29).e()
    }

    // Checked against the filtered commands.
    override fun isCommandAvailable(command: Int): Boolean {
        return R().c(command)
    }

    companion object {
        fun create(
            context: Context,
        ): ExoPlayer {
            return ExoPlayerWrapper(
                delegate = ExoPlayer.Builder(context)
                    .build()
            )
        }
    }
}
