package unnamed

import kotlinx.collections.immutable.toImmutableList

// Part 6 (messenger screens)
typealias Factory<T> = dagger.internal.Factory<T>

/** kotlinx.collections.immutable's extensions, as the presenters call them. */
object Values {
    fun <T> toImmutableList(list: Iterable<T>) = list.toImmutableList()
}
