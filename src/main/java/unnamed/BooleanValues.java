/*
 * Maps booleans to 0 and 1; VALUES lists false then true, so VALUES.get(toInt(b)) returns b.
 */
package unnamed;
import kotlin.collections.ArraysKt;

import java.util.List;

public abstract class BooleanValues {
    public static final List VALUES = ArraysKt.asList(new Boolean[]{false, true});

    public static final int toInt(boolean value) {
        return value ? 1 : 0;
    }

    public static final List getValues() {
        return VALUES;
    }
}
