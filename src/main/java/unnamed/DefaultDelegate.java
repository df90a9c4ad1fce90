/*
 * Final subclass of AbstractDelegate that adds no members of its own.
 */
package unnamed;

public final class DefaultDelegate extends AbstractDelegate {
}
