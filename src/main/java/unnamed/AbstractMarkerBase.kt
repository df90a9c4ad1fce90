/*
 * Declares an empty sealed class that serves only as a closed base type.
 */
package unnamed

sealed class AbstractMarkerBase
