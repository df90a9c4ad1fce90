/*
 * Narrows EventHandler into a subtype that declares no further members.
 */
package unnamed;

public interface ExtendedEventHandler extends EventHandler {}
