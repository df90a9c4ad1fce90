/*
 * Static accessors for three factories: primary and tertiary come from their providers'
 * companions, and secondary comes from SecondaryFactories.create.
 */
package unnamed;

public abstract class DefaultFactories {

    public static final PrimaryFactory getPrimaryFactory() {
        return PrimaryFactoryProvider.Companion.get();
    }

    public static final SecondaryFactory getSecondaryFactory() {
        return SecondaryFactories.create();
    }

    public static final TertiaryFactory getTertiaryFactory() {
        return TertiaryFactoryProvider.Companion.get();
    }
}
