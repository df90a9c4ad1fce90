/*
 * Sealed selection type with a singleton None case.
 */
package unnamed

sealed class Selection2 {
    data object None : Selection2()
}
