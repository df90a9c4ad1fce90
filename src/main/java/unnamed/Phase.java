/*
 * Three phases in a fixed order. getAll returns a new array of them in declaration order on each
 * call.
 */
package unnamed;

public enum Phase {
    start,
    middle,
    end;

    public static Phase[] getAll() {
        return new Phase[]{start, middle, end};
    }
}
