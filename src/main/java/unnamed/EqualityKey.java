/*
 * Wraps a value so that hashing and equality are decided by a supplied EqualityStrategy instead of
 * the value's own methods, letting it serve as a map or set key.
 */
package unnamed;

public final class EqualityKey {
    public final Object value;
    public final EqualityStrategy equality;

    public EqualityKey(Object value, EqualityStrategy equality) {
        this.value = value;
        this.equality = equality;
    }

    public final Object getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        EqualityStrategy strategy = this.equality;
        Object ownValue = this.value;
        // A non-key argument is compared as though its value were null; only this key's strategy
        // decides, and the other key's strategy is ignored.
        EqualityKey otherKey = other instanceof EqualityKey ? (EqualityKey) other : null;
        Object otherValue = otherKey != null ? otherKey.value : null;
        return strategy.equals(ownValue, otherValue);
    }

    public int hashCode() {
        // The hash comes from the same strategy that equals uses, which keeps the two consistent.
        return this.equality.hashCode(this.value);
    }

}
