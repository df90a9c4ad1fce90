/*
 * Declares an empty sealed class, so any subclasses must share its module and package.
 */
package unnamed

sealed class AbstractMarker
