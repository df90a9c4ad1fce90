/*
 * Empty sealed base type, so its direct subclasses must be in this module and package.
 */
package unnamed

public sealed class ExtensibleBase
