/*
 * Returns its argument unchanged after Objects.requireNonNull, so null throws
 * NullPointerException.
 */
package unnamed;

import java.util.Objects;

public abstract class StringChecks {
    public static String requireString(String str) {
        Objects.requireNonNull(str);
        return str;
    }
}
