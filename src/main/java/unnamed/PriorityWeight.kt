/*
 * Holds an optional mutable priority and an optional fixed weight.
 */
package unnamed

class PriorityWeight(
    var priority: Int? = null,
    val weight: Float? = null,
)
