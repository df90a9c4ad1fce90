/*
 * Exposes optional state plus on-screen and off-screen lists, empty by default.
 */
package unnamed

interface ScreenStateSource {
    val stateFlow: AccountInfo?

    data class ScreenState(
        val onScreen: List<Any?> = emptyList(),
        val offScreen: List<Any?> = emptyList()
    )
}
