/*
 * Sealed contract: report whether a target matches, and derive a nullable value from it.
 */
package unnamed

sealed class AbstractResolver<V: Any, T: Target<V>> {

    abstract fun matches(target: T): Boolean

    abstract fun resolve(target: Target<V>): V?
}
