/*
 * Holds five collaborators and builds a fresh Edge for each URL passed to create, so every Edge it
 * makes shares the same store, logger, typing indicator, network client and chat logger.
 */
package unnamed;

public final class EdgeFactory implements Edge.Config{
    public final StateStore stateStore;
    public final Logger logger;
    public final TypingIndicator typingIndicator;
    public final NetworkClient networkClient;
    public final ChatLogger chatLogger;

    public EdgeFactory(final StateStore stateStore, final Logger logger, final TypingIndicator typingIndicator, final NetworkClient networkClient, final ChatLogger chatLogger) {
        this.stateStore = stateStore;
        this.logger = logger;
        this.typingIndicator = typingIndicator;
        this.networkClient = networkClient;
        this.chatLogger = chatLogger;
    }

    @Override
    public Edge create(final String URL){
        // The last constructor argument is always null here.
        return new Edge(URL, stateStore, logger, typingIndicator, networkClient, chatLogger, null);
    }
}
