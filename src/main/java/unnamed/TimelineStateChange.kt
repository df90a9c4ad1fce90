/*
 * Describes one timeline change by its reason, with before, after, added and removed lists
 * defaulting to empty.
 */
package unnamed

data class TimelineStateChange(
    val reason: TimelineReason,
    val elementsBeforeChange: List<Any?> = emptyList(),
    val elementsAfterChange: List<Any?> = emptyList(),
    val addedElements: List<Any?> = emptyList(),
    val removedElements: List<Any?> = emptyList()
)
