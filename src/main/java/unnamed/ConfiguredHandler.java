/*
 * Chain handler whose canHandle asks its builder whether it supports the next handler in the
 * chain.
 */
package unnamed;

public abstract class ConfiguredHandler extends ChainHandler {
    public ConfiguredHandler(HandlerBuilder builder, NextHandler next) {
        super(builder, next);
    }

    public final boolean canHandle() {
        return getBuilder().supports(getNext());
    }
}
