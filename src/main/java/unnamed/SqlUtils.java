/*
 * Helpers for assembling SQL strings with "?" bind placeholders, plus a shared empty String array.
 */
package unnamed;

public abstract class SqlUtils {
    public static final String[] EMPTY_ARRAY = new String[0];

    // Appends count "?" placeholders separated by commas.
    public static final void appendPlaceholders(StringBuilder builder, int count) {
        for (int index = 0; index < count; index++) {
            builder.append("?");
            // No comma follows the last mark, so count 3 gives "?,?,?" and a count of 0 or less
            // appends nothing.
            if (index < count - 1) {
                builder.append(",");
            }
        }
    }

    public static final StringBuilder newStringBuilder() {
        return new StringBuilder();
    }
}
