/*
 * Holds fifteen numbered sets of component design values, each with a color and shape taken from
 * BaseTokens and a size, spacing and offset held as packed long values made by Units. All values
 * are computed once in the static initializer and exposed both as public static fields and through
 * getters on INSTANCE that return the same fields. Tokens 4 to 9 and 13 use the accent color with
 * the default shape, tokens 10 to 12, 14 and 15 pair the default color with the alternate shape,
 * and tokens 1 to 3 use the default color and shape.
 */
package unnamed;

/** Defines the design tokens of a component. */
public final class ComponentTokens {
    /**
     * Created before the static block runs, because static initializers execute in textual order;
     * the implicit constructor reads no token, so nothing observes the fields before they are
     * assigned.
     */
    public static final ComponentTokens INSTANCE = new ComponentTokens();
    /**
     * Each token has five blank finals (Color, Offset, Size, Spacing, Shape), and Java requires
     * the static block to assign each of them exactly once.
     */
    public static final TokenColor Token1Color;
    public static final long Token1Offset;
    public static final long Token1Size;
    public static final long Token1Spacing;
    public static final TokenShape Token1Shape;
    /**
     * Declarations follow lexical order (1, 10 to 15, then 2 to 9); values depend only on the
     * assignments in the static block, so reordering these lines changes nothing.
     */
    public static final TokenColor Token10Color;
    public static final long Token10Offset;
    public static final long Token10Size;
    public static final long Token10Spacing;
    public static final TokenShape Token10Shape;
    public static final TokenColor Token11Color;
    public static final long Token11Offset;
    public static final long Token11Size;
    public static final long Token11Spacing;
    public static final TokenShape Token11Shape;
    public static final TokenColor Token12Color;
    public static final long Token12Offset;
    public static final long Token12Size;
    public static final long Token12Spacing;
    public static final TokenShape Token12Shape;
    public static final TokenColor Token13Color;
    public static final long Token13Offset;
    public static final long Token13Size;
    public static final long Token13Spacing;
    public static final TokenShape Token13Shape;
    public static final TokenColor Token14Color;
    public static final long Token14Offset;
    public static final long Token14Size;
    public static final long Token14Spacing;
    public static final TokenShape Token14Shape;
    public static final TokenColor Token15Color;
    public static final long Token15Offset;
    public static final long Token15Size;
    public static final long Token15Spacing;
    public static final TokenShape Token15Shape;
    public static final TokenColor Token2Color;
    public static final long Token2Offset;
    public static final long Token2Size;
    public static final long Token2Spacing;
    public static final TokenShape Token2Shape;
    public static final TokenColor Token3Color;
    public static final long Token3Offset;
    public static final long Token3Size;
    public static final long Token3Spacing;
    public static final TokenShape Token3Shape;
    public static final TokenColor Token4Color;
    public static final long Token4Offset;
    public static final long Token4Size;
    public static final long Token4Spacing;
    public static final TokenShape Token4Shape;
    public static final TokenColor Token5Color;
    public static final long Token5Offset;
    public static final long Token5Size;
    public static final long Token5Spacing;
    public static final TokenShape Token5Shape;
    public static final TokenColor Token6Color;
    public static final long Token6Offset;
    public static final long Token6Size;
    public static final long Token6Spacing;
    public static final TokenShape Token6Shape;
    public static final TokenColor Token7Color;
    public static final long Token7Offset;
    public static final long Token7Size;
    public static final long Token7Spacing;
    public static final TokenShape Token7Shape;
    public static final TokenColor Token8Color;
    public static final long Token8Offset;
    public static final long Token8Size;
    public static final long Token8Spacing;
    public static final TokenShape Token8Shape;
    public static final TokenColor Token9Color;
    public static final long Token9Offset;
    public static final long Token9Size;
    public static final long Token9Spacing;
    public static final TokenShape Token9Shape;

    static {
        // BaseTokens.INSTANCE is read once; referencing it initializes BaseTokens, if that has not
        // happened yet, before any token value is built.
        BaseTokens baseTokens = BaseTokens.INSTANCE;
        // Token1 has size 24, spacing 16 and offset 0.5; sizes and offsets go through
        // Units.fromDouble and spacings through Units.fromInt, each giving a packed long rather
        // than a plain number.
        Token1Color = baseTokens.defaultColor();
        Token1Size = Units.fromDouble(24.0);
        Token1Spacing = Units.fromInt(16);
        Token1Offset = Units.fromDouble(0.5);
        Token1Shape = baseTokens.defaultShape();
        // Token2, Token10 and Token15 share size 20 and spacing 14; Token2 differs from the other
        // two by offset 0.2 instead of 0.1 and by the default shape.
        Token2Color = baseTokens.defaultColor();
        Token2Size = Units.fromDouble(20.0);
        Token2Spacing = Units.fromInt(14);
        Token2Offset = Units.fromDouble(0.2);
        Token2Shape = baseTokens.defaultShape();
        // Token3 matches Token11 in size 16 and spacing 12 but uses offset 0.4 and the default
        // shape; Token12 is Token11 with spacing 11.
        Token3Color = baseTokens.defaultColor();
        Token3Size = Units.fromDouble(16.0);
        Token3Spacing = Units.fromInt(12);
        Token3Offset = Units.fromDouble(0.4);
        Token3Shape = baseTokens.defaultShape();
        // Token4 opens the accent-colored run whose sizes fall 64, 52, 44, 40, 36, 32 through
        // Token9, with Token13 at 28; spacing trails size by 7, 7, 8, 8, 8, 8 and 6 respectively.
        Token4Color = baseTokens.accentColor();
        Token4Size = Units.fromDouble(64.0);
        Token4Spacing = Units.fromInt(57);
        // Negated offset: same unit type, value sign flipped
        long baseOffset = Units.fromDouble(0.2);
        // Any exception from Units.check or the packing calls aborts class initialization with
        // ExceptionInInitializerError, and later uses of ComponentTokens then fail with
        // NoClassDefFoundError.
        Units.check(baseOffset);
        // Worked case: the 0.2 value from fromDouble is split into its type and value parts, the
        // value is negated and pack joins them again; Token4 is the only token built this way, and
        // every other offset is zero or positive.
        Token4Offset = Units.pack(PackedUnit.type(baseOffset), -PackedUnit.value(baseOffset));
        Token4Shape = baseTokens.defaultShape();
        Token5Color = baseTokens.accentColor();
        Token5Size = Units.fromDouble(52.0);
        Token5Spacing = Units.fromInt(45);
        // Tokens 5 to 9 and 13 all use offset 0.0 with the accent color and default shape, so only
        // size and spacing set them apart.
        Token5Offset = Units.fromDouble(0.0);
        Token5Shape = baseTokens.defaultShape();
        Token6Color = baseTokens.accentColor();
        Token6Size = Units.fromDouble(44.0);
        Token6Spacing = Units.fromInt(36);
        Token6Offset = Units.fromDouble(0.0);
        Token6Shape = baseTokens.defaultShape();
        Token7Color = baseTokens.accentColor();
        Token7Size = Units.fromDouble(40.0);
        Token7Spacing = Units.fromInt(32);
        Token7Offset = Units.fromDouble(0.0);
        Token7Shape = baseTokens.defaultShape();
        Token8Color = baseTokens.accentColor();
        Token8Size = Units.fromDouble(36.0);
        Token8Spacing = Units.fromInt(28);
        Token8Offset = Units.fromDouble(0.0);
        Token8Shape = baseTokens.defaultShape();
        Token9Color = baseTokens.accentColor();
        Token9Size = Units.fromDouble(32.0);
        Token9Spacing = Units.fromInt(24);
        Token9Offset = Units.fromDouble(0.0);
        Token9Shape = baseTokens.defaultShape();
        // From Token10 on, tokens use alternateShape with the default color, except Token13, which
        // goes back to the accent color and default shape.
        Token10Color = baseTokens.defaultColor();
        Token10Size = Units.fromDouble(20.0);
        Token10Spacing = Units.fromInt(14);
        Token10Offset = Units.fromDouble(0.1);
        Token10Shape = baseTokens.alternateShape();
        Token11Color = baseTokens.defaultColor();
        Token11Size = Units.fromDouble(16.0);
        Token11Spacing = Units.fromInt(12);
        Token11Offset = Units.fromDouble(0.5);
        Token11Shape = baseTokens.alternateShape();
        Token12Color = baseTokens.defaultColor();
        Token12Size = Units.fromDouble(16.0);
        Token12Spacing = Units.fromInt(11);
        Token12Offset = Units.fromDouble(0.5);
        Token12Shape = baseTokens.alternateShape();
        Token13Color = baseTokens.accentColor();
        Token13Size = Units.fromDouble(28.0);
        Token13Spacing = Units.fromInt(22);
        Token13Offset = Units.fromDouble(0.0);
        Token13Shape = baseTokens.defaultShape();
        // Token14 repeats Token1's size 24 and spacing 16 but uses offset 0.2 and the alternate
        // shape.
        Token14Color = baseTokens.defaultColor();
        Token14Size = Units.fromDouble(24.0);
        Token14Spacing = Units.fromInt(16);
        Token14Offset = Units.fromDouble(0.2);
        Token14Shape = baseTokens.alternateShape();
        // Token15 is built from the same five calls as Token10; each call is made separately, so
        // whether the two share color or shape objects depends on what BaseTokens returns.
        Token15Color = baseTokens.defaultColor();
        Token15Size = Units.fromDouble(20.0);
        Token15Spacing = Units.fromInt(14);
        Token15Offset = Units.fromDouble(0.1);
        Token15Shape = baseTokens.alternateShape();
    }

    /**
     * Each getter returns its static field unchanged, so INSTANCE.getToken1Color() and
     * ComponentTokens.Token1Color give the same reference, and the long getters give the same
     * packed value.
     */
    public final TokenColor getToken1Color() {
        return Token1Color;
    }

    public final long getToken1Offset() {
        return Token1Offset;
    }

    public final long getToken1Size() {
        return Token1Size;
    }

    public final long getToken1Spacing() {
        return Token1Spacing;
    }

    public final TokenShape getToken1Shape() {
        return Token1Shape;
    }

    public final TokenColor getToken2Color() {
        return Token2Color;
    }

    public final long getToken2Offset() {
        return Token2Offset;
    }

    public final long getToken2Size() {
        return Token2Size;
    }

    public final long getToken2Spacing() {
        return Token2Spacing;
    }

    public final TokenShape getToken2Shape() {
        return Token2Shape;
    }

    public final TokenColor getToken3Color() {
        return Token3Color;
    }

    public final long getToken3Offset() {
        return Token3Offset;
    }

    public final long getToken3Size() {
        return Token3Size;
    }

    public final long getToken3Spacing() {
        return Token3Spacing;
    }

    public final TokenShape getToken3Shape() {
        return Token3Shape;
    }

    public final TokenColor getToken4Color() {
        return Token4Color;
    }

    /**
     * Returns the sign-flipped offset built in the static block from the packed 0.2 value, not a
     * result of Units.fromDouble.
     */
    public final long getToken4Offset() {
        return Token4Offset;
    }

    public final long getToken4Size() {
        return Token4Size;
    }

    public final long getToken4Spacing() {
        return Token4Spacing;
    }

    public final TokenShape getToken4Shape() {
        return Token4Shape;
    }

    public final TokenColor getToken5Color() {
        return Token5Color;
    }

    public final long getToken5Offset() {
        return Token5Offset;
    }

    public final long getToken5Size() {
        return Token5Size;
    }

    public final long getToken5Spacing() {
        return Token5Spacing;
    }

    public final TokenShape getToken5Shape() {
        return Token5Shape;
    }

    public final TokenColor getToken6Color() {
        return Token6Color;
    }

    public final long getToken6Offset() {
        return Token6Offset;
    }

    public final long getToken6Size() {
        return Token6Size;
    }

    public final long getToken6Spacing() {
        return Token6Spacing;
    }

    public final TokenShape getToken6Shape() {
        return Token6Shape;
    }

    public final TokenColor getToken7Color() {
        return Token7Color;
    }

    public final long getToken7Offset() {
        return Token7Offset;
    }

    public final long getToken7Size() {
        return Token7Size;
    }

    public final long getToken7Spacing() {
        return Token7Spacing;
    }

    public final TokenShape getToken7Shape() {
        return Token7Shape;
    }

    public final TokenColor getToken8Color() {
        return Token8Color;
    }

    public final long getToken8Offset() {
        return Token8Offset;
    }

    public final long getToken8Size() {
        return Token8Size;
    }

    public final long getToken8Spacing() {
        return Token8Spacing;
    }

    public final TokenShape getToken8Shape() {
        return Token8Shape;
    }

    public final TokenColor getToken9Color() {
        return Token9Color;
    }

    public final long getToken9Offset() {
        return Token9Offset;
    }

    public final long getToken9Size() {
        return Token9Size;
    }

    public final long getToken9Spacing() {
        return Token9Spacing;
    }

    public final TokenShape getToken9Shape() {
        return Token9Shape;
    }

    /**
     * Token10 and Token15 getters return values from identical Units calls: size 20, spacing 14,
     * offset 0.1.
     */
    public final TokenColor getToken10Color() {
        return Token10Color;
    }

    public final long getToken10Offset() {
        return Token10Offset;
    }

    public final long getToken10Size() {
        return Token10Size;
    }

    public final long getToken10Spacing() {
        return Token10Spacing;
    }

    public final TokenShape getToken10Shape() {
        return Token10Shape;
    }

    public final TokenColor getToken11Color() {
        return Token11Color;
    }

    public final long getToken11Offset() {
        return Token11Offset;
    }

    public final long getToken11Size() {
        return Token11Size;
    }

    public final long getToken11Spacing() {
        return Token11Spacing;
    }

    public final TokenShape getToken11Shape() {
        return Token11Shape;
    }

    public final TokenColor getToken12Color() {
        return Token12Color;
    }

    public final long getToken12Offset() {
        return Token12Offset;
    }

    public final long getToken12Size() {
        return Token12Size;
    }

    public final long getToken12Spacing() {
        return Token12Spacing;
    }

    public final TokenShape getToken12Shape() {
        return Token12Shape;
    }

    public final TokenColor getToken13Color() {
        return Token13Color;
    }

    public final long getToken13Offset() {
        return Token13Offset;
    }

    public final long getToken13Size() {
        return Token13Size;
    }

    public final long getToken13Spacing() {
        return Token13Spacing;
    }

    public final TokenShape getToken13Shape() {
        return Token13Shape;
    }

    public final TokenColor getToken14Color() {
        return Token14Color;
    }

    public final long getToken14Offset() {
        return Token14Offset;
    }

    public final long getToken14Size() {
        return Token14Size;
    }

    public final long getToken14Spacing() {
        return Token14Spacing;
    }

    public final TokenShape getToken14Shape() {
        return Token14Shape;
    }

    public final TokenColor getToken15Color() {
        return Token15Color;
    }

    public final long getToken15Offset() {
        return Token15Offset;
    }

    public final long getToken15Size() {
        return Token15Size;
    }

    public final long getToken15Spacing() {
        return Token15Spacing;
    }

    /**
     * Last accessor; each token follows the same five-part pattern of field, static assignment and
     * getter.
     */
    public final TokenShape getToken15Shape() {
        return Token15Shape;
    }
}
