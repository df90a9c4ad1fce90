/*
 * Treats a Details value as empty when it is null or all four of its fields are null.
 */
package unnamed;

public abstract class EmptyChecks {

    public static final boolean isEmpty(Details details) {
        return details == null || (details.getFourth() == null && details.getFirst() == null && details.getSecond() == null && details.getThird() == null);
    }

    public static final boolean isNullOrEmpty(Details details) {
        return isEmpty(details);
    }
}
