/*
 * Holds the default spacing value, built once from DpUnits.of(2.0F).
 */
package unnamed;

public abstract class SpacingDefaults {
    public static final float defaultSpacing = DpUnits.of(2.0F);

    public static final float getDefaultSpacing() {
        return defaultSpacing;
    }
}
