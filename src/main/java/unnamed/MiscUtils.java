/*
 * Final class with no fields, methods or nested types.
 */
package unnamed;

public final class MiscUtils {
}
