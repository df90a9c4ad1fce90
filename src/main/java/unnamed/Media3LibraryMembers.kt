/*
 * Gives Player.Commands calls short extension names. For example, R().b().f(cmd).e() gives the
 * player's available commands without cmd, and c(cmd) then returns false.
 */
package unnamed

import androidx.media3.common.Player

// media3's Player members under the minified names that ExoPlayerWrapper.kt calls them by.
fun Player.R(): Player.Commands = availableCommands
fun Player.Commands.b(): Player.Commands.Builder = buildUpon()
fun Player.Commands.Builder.f(command: Int): Player.Commands.Builder = remove(command)
fun Player.Commands.Builder.e(): Player.Commands = build()
fun Player.Commands.c(command: Int): Boolean = contains(command)
