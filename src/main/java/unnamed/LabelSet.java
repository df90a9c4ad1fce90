/*
 * Immutable value holder for five nullable strings, with equality and hashing over all five
 * fields.
 */
package unnamed;

import java.util.Objects;

public final class LabelSet {
    /**
     * Fields are declared in a different order than the constructor takes them. The constructor
     * order is primary, secondary, tertiary, quaternary, quinary, and equals and hashCode follow
     * that order.
     */
    public final String primary;
    public final String quaternary;
    public final String quinary;
    public final String secondary;
    public final String tertiary;

    public LabelSet(final String primary, final String secondary, final String tertiary, final String quaternary, final String quinary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LabelSet)) {
            return false;
        }
        final LabelSet set = (LabelSet)o;
        // Objects.equals compares null-tolerantly, so two sets with nulls in the same positions
        // and equal other fields are equal.
        return Objects.equals(this.primary, set.primary) && Objects.equals(this.secondary, set.secondary) && Objects.equals(this.tertiary, set.tertiary) && Objects.equals(this.quaternary, set.quaternary) && Objects.equals(this.quinary, set.quinary);
    }

    @Override
    public int hashCode() {
        final String primary = this.primary;
        // This variable also holds quinary's hash and stays 0 when quinary is null, matching the
        // null branches of the other fields.
        int hashCode = 0;
        int hashCode2;
        if (primary != null) {
            hashCode2 = primary.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final String secondary = this.secondary;
        int hashCode3;
        if (secondary != null) {
            hashCode3 = secondary.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        final String tertiary = this.tertiary;
        int hashCode4;
        if (tertiary != null) {
            hashCode4 = tertiary.hashCode();
        }
        else {
            hashCode4 = 0;
        }
        final String quaternary = this.quaternary;
        int hashCode5;
        if (quaternary != null) {
            hashCode5 = quaternary.hashCode();
        }
        else {
            hashCode5 = 0;
        }
        final String quinary = this.quinary;
        if (quinary != null) {
            hashCode = quinary.hashCode();
        }
        // The hash starts from 527 (17 * 31) and folds in each field as h * 31 + fieldHash, with
        // null counting as 0 and int overflow wrapping. All five null gives 527 * 31^4 =
        // 486695567. Equal sets always hash alike, since both methods read the same five fields.
        return ((((527 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode;
    }
}
