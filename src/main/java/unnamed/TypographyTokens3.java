/*
 * Holds one headline-small typography token built once when the class loads; the getter returns
 * that same instance.
 */
package unnamed;

public abstract class TypographyTokens3 {
    public static final TypographyToken2 headlineSmall = new TypographyToken2("Compound", "M3 Headline Small", "", CollectionFactory.m());

    public static final TypographyToken2 getHeadlineSmall() {
        return headlineSmall;
    }
}
