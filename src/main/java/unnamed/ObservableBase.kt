/*
 * Sealed ContactMutable root whose subclasses must share this package and module.
 */
package unnamed

sealed class ObservableBase : ContactMutable
