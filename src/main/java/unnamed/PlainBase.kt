/*
 * Empty sealed base; direct subclasses must share its package and module.
 */
package unnamed

sealed class PlainBase
