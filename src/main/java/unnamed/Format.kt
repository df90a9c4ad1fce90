/*
 * Sealed set of formats, where Html is a singleton case carrying no data.
 */
package unnamed

sealed class Format {
    data object Html : Format()
}
