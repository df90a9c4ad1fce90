/*
 * Four load states; copyValues returns a new array in declaration order on each call.
 */
package unnamed;

public enum LoadState2 {
    UNKNOWN,
    NONE,
    READY,
    FIRED;

    LoadState2() {
    }

    public static LoadState2[] copyValues() {
        return new LoadState2[]{UNKNOWN, NONE, READY, FIRED};
    }
}
