/*
 * Builds an EntryList from varargs entries through ArrayUtilsKt.toList; a null array throws
 * NullPointerException.
 */
package unnamed;

import java.util.Objects;

public abstract class ArrayWrapperFactory {
    public static final EntryList of(ListEntry... entries) {
        Objects.requireNonNull(entries);
        return new EntryList(ArrayUtilsKt.toList(entries));
    }
}
