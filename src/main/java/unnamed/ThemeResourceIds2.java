/*
 * Holds fourteen style resource identifiers as public static ints. The fields are not final, so
 * any code can reassign them, and reads see the current value rather than a constant inlined at
 * compile time.
 */
package unnamed;

public abstract class ThemeResourceIds2 {
    public static int styleId1 = 2131887143;
    public static int styleId2 = 2131887144;
    public static int styleId3 = 2131887145;
    public static int styleId4 = 2131887146;
    public static int styleId5 = 2131887147;
    public static int styleId6 = 2131887148;
    public static int styleId7 = 2131887495;
    public static int styleId8 = 2131887496;
    public static int styleId9 = 2131887497;
    public static int styleId10 = 2131887498;
    public static int styleId11 = 2131887499;
    public static int styleId12 = 2131887500;
    public static int styleId13 = 2131887501;
    public static int styleId14 = 2131887502;
}
