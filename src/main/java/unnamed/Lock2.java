/*
 * Declares an empty final class; ReferenceHolder uses an instance as its synchronization monitor.
 */
package unnamed;

public final class Lock2 {
}
