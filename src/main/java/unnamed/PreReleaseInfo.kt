/*
 * Pre-release flags; DEFAULT is not invisible and has no poisoning features.
 */
package unnamed

data class PreReleaseInfo(
    val isInvisible: Boolean,
    val poisoningFeatures: List<Any> = emptyList()
) {
    companion object {
        val DEFAULT = PreReleaseInfo(false)
    }
}
