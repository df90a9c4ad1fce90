/*
 * Holds an annotation's name and argument map and renders them as @name(key = value, ...).
 * Equality and hashing both use name and arguments, so entries with the same name and equal maps
 * count as the same.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * An annotation usage with its arguments, printed as {@code @name(key = value, ...)}.
 */
public final class AnnotationEntry {
    public final String name;
    public final Map arguments;

    public AnnotationEntry(String name, Map arguments) {
        name.getClass();
        ((Map) arguments).getClass();
        this.name = name;
        this.arguments = arguments;
    }

    /**
     * Forwards to formatArgument, so the pair ("size", 3) comes out as "size = 3".
     */
    public static CharSequence toArgumentString(KeyedValue argument) {
        return formatArgument(argument);
    }

    public static final CharSequence formatArgument(KeyedValue argument) {
        argument.getClass();
        return argument.getFirst() + " = " + argument.getSecond();
    }

    @Override
    public String toString() {
        // The map is turned into a list of pairs, and PairFormatter formats each pair during the
        // join. The other join arguments are left as null or zero.
        String joinedArguments = CollectionUtils.joinToString((Iterable) MapUtils.toList(this.arguments), null, null, null, 0, null, PairFormatter.INSTANCE, 31, null);
        return "@" + this.name + "(" + joinedArguments + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AnnotationEntry) {
                AnnotationEntry annotationEntry = (AnnotationEntry) o;
                if (Intrinsics.areEqual(this.name, annotationEntry.name) && Intrinsics.areEqual(this.arguments, annotationEntry.arguments)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as the name hash times 31 plus the map hash, which matches equals comparing the
        // same two fields.
        return this.arguments.hashCode() + (this.name.hashCode() * 31);
    }

}
