/*
 * Immutable wrapper around one boolean with value-based equality, hashing and string form, so
 * instances holding the same flag are interchangeable.
 */
package unnamed;

public final class DeleteRoomsOnLeave {

    public final boolean value;

    public DeleteRoomsOnLeave(boolean value) {
        super();
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }

    /**
     * Only another DeleteRoomsOnLeave with the same flag is equal.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeleteRoomsOnLeave)) return false;
        return this.value == ((DeleteRoomsOnLeave) other).value;
    }

    public int hashCode() {
        return Boolean.hashCode(this.value);
    }

    public String toString() {
        return "DeleteRoomsOnLeave(value=" + this.value + ")";
    }
}
