/*
 * Holds an optional close callback that takes and returns any value, or null when none is set.
 */
package unnamed

data class Callbacks(
    val onClose: ((Any?) -> Any?)? = null
)
