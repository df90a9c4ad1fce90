/*
 * Fixed-point decimal held as an unscaled int plus a count of digits after the point, so 1234 at
 * scale 2 prints as 12.34. Comparison rescales both values to the larger scale first, and equals
 * uses that comparison, so 1.5 and 1.50 are equal; hashing is refused.
 */
package unnamed;

public final class DecimalFraction implements Comparable {
    public final int scale;
    public final int unscaled;

    public DecimalFraction(int unscaled, int scale) {
        this.unscaled = unscaled;
        this.scale = scale;
        // A negative scale goes to ValueChecks.fail; throw null ends construction if that call
        // returns.
        if (scale < 0) {
            ValueChecks.fail("Digits must be non-negative, but was ", scale);
            throw null;
        }
    }

    public int compareValues(DecimalFraction decimalFraction) {
        decimalFraction.getClass();
        // Example: 15 at scale 1 against 150 at scale 2 both become 150 at scale 2 and compare
        // equal.
        int iMax = Math.max(this.scale, decimalFraction.scale);
        return Comparisons.compare(scaledTo(iMax), decimalFraction.scaledTo(iMax));
    }

    public final int scaledTo(int newScale) {
        if (newScale == this.scale) {
            return this.unscaled;
        }
        if (newScale > this.scale) {
            // Scaling up multiplies by the table entry for the scale difference, for example 10
            // for one extra digit.
            return this.unscaled * DecimalPowers.table()[newScale - this.scale];
        }
        // Scaling down divides and truncates, so 159 at scale 2 taken to scale 1 gives 15.
        return this.unscaled / DecimalPowers.table()[this.scale - newScale];
    }

    @Override
    public int compareTo(Object other) {
        return compareValues((DecimalFraction) other);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DecimalFraction)) {
            return false;
        }
        return compareValues((DecimalFraction) other) == 0;
    }

    @Override
    public int hashCode() {
        throw new UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key");
    }

    @Override
    public String toString() {
        // Adding i before printing the remainder keeps its leading zeros: 1205 at scale 2 gives
        // remainder 5, then 105, and dropping the leading 1 leaves 05, so 12.05.
        int i = DecimalPowers.table()[this.scale];
        return String.valueOf(this.unscaled / i) + "." + StringExtensions.removePrefix(String.valueOf(i + (this.unscaled % i)), "1");
    }
}
