/*
 * Enumerates three encoding modes: DEFAULT, SIGNED and FIXED.
 */
package unnamed;

public enum EncodingMode {
    DEFAULT,
    SIGNED,
    FIXED
}
