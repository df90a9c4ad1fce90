package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Kotlin's enumEntries(values) (internal to Kotlin callers, public to Java) under the name DayOfWeekKt calls. */
public final class EnumEntriesFactory {
    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
