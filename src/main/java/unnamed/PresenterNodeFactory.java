/*
 * Builds a PresenterNode from the model provider. createNode hands setupNode to
 * NodeFactories.build as the builder callback. setupNode binds the view builder, event handler and
 * renderer to the builder, then installs default-request support. That support sets the URL of
 * each of its events from the event handler.
 */
package unnamed;
import kotlin.Unit;

public final class PresenterNodeFactory {
    public final ModelProvider modelProvider;

    public final KeyValueStorage viewBuilder;

    public final EventHandler eventHandler;

    public final Renderer renderer;

    public PresenterNodeFactory(ModelProvider modelProvider, KeyValueStorage viewBuilder, EventHandler eventHandler, Renderer renderer) {
        this.modelProvider = modelProvider;
        this.viewBuilder = viewBuilder;
        this.eventHandler = eventHandler;
        this.renderer = renderer;
    }

    public static Unit handleEvent(PresenterNodeFactory factory, DefaultRequestEvents.Event event) {
        // getUrl is read on each event rather than once at setup, so the URL current when the
        // event arrives is used.
        event.setUrl(factory.eventHandler.getUrl());
        return Unit.INSTANCE;
    }

    public static Unit setupNode(PresenterNodeFactory factory, NodeBuilder builder) {
        NodeBindings.bind(builder, factory.viewBuilder, factory.eventHandler, factory.renderer);
        DefaultRequestSupport.install(builder, event -> handleEvent(factory, (DefaultRequestEvents.Event) event));
        return Unit.INSTANCE;
    }

    public final PresenterNode createNode() {
        // A new node is built on each call; the factory keeps no reference to it.
        return NodeFactories.build(this.modelProvider, builder -> setupNode(this, (NodeBuilder) builder));
    }

}
