/*
 * Defines a subscriber that takes an Action, plus static helpers that turn an EventStream into
 * one. Each stream helper wraps the stream in a filtering, mapping or serializing source, adapts
 * it with ActionAdapter and hands it to the subscriber. The serializing path also wraps the result
 * in SerializedAction with true. dispatchWrapped forwards the action held by a WrappedEvent and
 * ignores any other event.
 */
package unnamed;

public interface EventSubscriber extends EventSource.Listener {
    void accept(Action action);

    abstract class Adapters {
        public static void dispatchFiltered(EventSubscriber sub, EventStream source) {
            // A null source or event fails with NullPointerException before anything is built.
            source.getClass();
            sub.accept(new ActionAdapter(new FilteringSource(source)));
        }

        public static void dispatchMapped(EventSubscriber sub, EventStream source) {
            source.getClass();
            sub.accept(new ActionAdapter(new MappingSource(source)));
        }

        public static void dispatchSerialized(EventSubscriber sub, EventStream source) {
            source.getClass();
            sub.accept(new SerializedAction(new ActionAdapter(new SerializingSource(source)), true));
        }

        public static void dispatchWrapped(EventSubscriber sub, Event event) {
            event.getClass();
            if ((event instanceof WrappedEvent)) {
                sub.accept(((WrappedEvent) event).getAction());
            }
        }
    }
}
