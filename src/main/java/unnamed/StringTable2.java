/*
 * Lookup contract for strings keyed by int, with a presence check.
 */
package unnamed;

public interface StringTable2 {
    String getString(int i);

    boolean hasString(int i);

    String lookupString(int i);
}
