/*
 * One getter; implementations decide where the integer comes from.
 */
package unnamed

/** Gives the device's API level, as FileSizeFormatter reads it. */
interface ApiLevelProvider {
    fun get(): Int
}
