/*
 * Creates a ConfigBuilder from the companion factory, lets an optional callback configure it, then
 * optionally makes it immutable; create always asks for immutability.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ConfiguredBuilder {

    public static final ConfigBuilder create(final Function1 setup) {
        return build(true, setup);
    }

    /**
     * setup runs before makeImmutable so its changes land while the builder can still change; a
     * null setup yields an unconfigured builder.
     */
    public static final ConfigBuilder build(boolean unmodifiable, Function1 setup) {
        ConfigBuilder builder = ConfigBuilder.Companion.create();
        if (setup != null) {
            setup.invoke(builder);
        }
        if (unmodifiable) {
            builder.makeImmutable();
        }
        return builder;
    }
}
