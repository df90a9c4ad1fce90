/*
 * Outcome of loading display data: still Pending, Ready with an optional name, an ambiguity flag
 * and an optional avatar URL, or Unavailable.
 */
package unnamed

internal sealed class LoadState {
    data object Pending : LoadState()

    data class Ready(
        val displayName: String?,
        val displayNameAmbiguous: Boolean,
        val avatarUrl: String?
    ) : LoadState()

    data object Unavailable : LoadState()
}
