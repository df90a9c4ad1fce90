/*
 * Builds the two Variant implementations: createPrimary returns a new PrimaryVariant and
 * createSecondary a new SecondaryVariant on every call.
 */
package unnamed;

public abstract class ViewModelFactories {
    public static Variant createPrimary() {
        return new PrimaryVariant();
    }

    public static Variant createSecondary() {
        return new SecondaryVariant();
    }
}
