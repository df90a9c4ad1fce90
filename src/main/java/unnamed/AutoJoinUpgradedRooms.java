/*
 * Immutable holder for one boolean flag whose equality, hash and text depend only on that flag, so
 * any two instances built from the same boolean are interchangeable.
 */
package unnamed;

public final class AutoJoinUpgradedRooms {
    public final boolean value;

    public AutoJoinUpgradedRooms(boolean z) {
        this.value = z;
    }

    public final boolean getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return "AutoJoinUpgradedRooms(value=" + this.value + ")";
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoJoinUpgradedRooms)) {
            return false;
        }
        // For example, new AutoJoinUpgradedRooms(true) equals any other instance built with true.
        if (this.value != ((AutoJoinUpgradedRooms) other).value) {
            return false;
        }
        return true;
    }
}
