/*
 * Field spec for a month name, built from the month accessor and the names of the given
 * MonthNames. Equality and hashing use only that names value, so two keys with equal names are
 * equal.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class MonthNameKey extends NamedFieldSpec {

    public final MonthNames month;

    public MonthNameKey(MonthNames month) {
        super(DateFieldAccessors.INSTANCE.getMonth(), month.getNames(), "monthName");
        this.month = month;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MonthNameKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.month.getNames(), ((MonthNameKey)obj).month.getNames());
    }

    @Override
    public int hashCode() {
        return this.month.getNames().hashCode();
    }
}
