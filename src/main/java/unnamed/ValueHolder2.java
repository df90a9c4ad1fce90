/*
 * ValueSource that also resolves to a value through resolveValue.
 */
package unnamed;

public interface ValueHolder2 extends ValueSource {
    Object resolveValue();
}
