/*
 * Mutable boolean holder. of wraps a given value, and none creates one set to false.
 */
package unnamed;

public final class Flag {
    public boolean value;

    public Flag(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return this.value;
    }

    public static Flag of(boolean z) {
        return new Flag(z);
    }

    public static Flag none() {
        return new Flag(false);
    }
}
