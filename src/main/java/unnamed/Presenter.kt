/*
 * present runs inside composition and may run again at each recomposition, yielding the current
 * state each time.
 */
package unnamed

import androidx.compose.runtime.Composable

/** A screen's presenter: composes the screen's state. */
interface Presenter<State> {
    @Composable
    fun present(): State
}

/** The name some presenters give [Presenter]. */
typealias VoiceMessagePresenterContract<State> = Presenter<State>
