/*
 * A singleton whose method returns a new EdgeFactory on each call; nothing is cached, so equal
 * arguments still yield separate factories.
 */
package unnamed;

public final class EdgeFactoryHolder{

    public final static EdgeFactoryHolder INSTANCE = new EdgeFactoryHolder();

    public final Edge.Config createEdgeFactory(final StateStore stateStore, final Logger logger, final TypingIndicator typingIndicator, final NetworkClient networkClient, final ChatLogger chatLogger) {
        return new EdgeFactory(stateStore, logger, typingIndicator, networkClient, chatLogger);
    }
}
