/*
 * Value holding three strings, equal only to another StringTriple with equal fields.
 */
package unnamed;

import java.util.Objects;

public final class StringTriple {
    public final String first;
    public final String second;
    public final String third;

    public StringTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact-class matching means null and every other type compare unequal.
        if (obj == null || StringTriple.class != obj.getClass()) {
            return false;
        }
        StringTriple stringTriple = (StringTriple) obj;
        return Objects.equals(this.first, stringTriple.first) && Objects.equals(this.second, stringTriple.second) && Objects.equals(this.third, stringTriple.third);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // first must be non-null here, while a null second or third counts as 0. For example,
        // hashes 1, null and 2 give (1 * 31 + 0) * 31 + 2 = 963.
        int hash = this.first.hashCode() * 31;
        String secondValue = this.second;
        int hash2 = (hash + (secondValue != null ? secondValue.hashCode() : 0)) * 31;
        String thirdValue = this.third;
        return hash2 + (thirdValue != null ? thirdValue.hashCode() : 0);
    }
}
