/*
 * Converts a GenericField to and from a Kotlin Pair, mapping orig to first and new to second.
 */
package unnamed;

import kotlin.Pair;

public abstract class ModelMappersKt {
    public static final Pair toPair(GenericField field) {
        return new Pair(field.getOrig(), field.getNew());
    }

    public static final GenericField toGenericField(Pair pair) {
        return new GenericField(pair.getFirst(), pair.getSecond());
    }
}
