/*
 * Always throws IllegalArgumentException with the index appended to the prefix; for example, "at "
 * and 3 give "at 3".
 */
package unnamed;

public final class Preconditions3 {
    public static void throwWithIndex(String prefix, int index) {
        prefix = new StringBuilder(prefix).append(index).toString();
        throw new IllegalArgumentException(prefix);
    }
}
