/*
 * Single-method contract that produces a value from a ValueSource.
 */
package unnamed;

public interface ValueProvider3 {
    Object provide(ValueSource source);
}
