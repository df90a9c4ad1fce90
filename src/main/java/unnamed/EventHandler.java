/*
 * Routes one stored Event to an EventVisitor when a() runs. A StartEvent's a() value goes to
 * visitor.a and a StopEvent's goes to visitor.c. Any other type, including a null event, reaches
 * Errors.a(). Every nested Factory equals every other and shares one hash code.
 */
package unnamed;

public final class EventHandler implements Handler {
    public final EventVisitor visitor;
    public final Event event;

    public EventHandler(final EventVisitor visitor, final Event event) {
        super();
        this.visitor = visitor;
        this.event = event;
    }

    @Override
    public void a() {
        if (this.event instanceof StartEvent) {
            this.visitor.a(((StartEvent) this.event).a());
        } else if (this.event instanceof StopEvent) {
            this.visitor.c(((StopEvent) this.event).a());
        } else {
            Errors.a();
        }
    }

    public static final class Factory implements Handler.Factory {
        @Override
        public final Handler a(EventVisitor eventVisitor, Event event) {
            return new EventHandler(eventVisitor, event);
        }

        @Override
        public final boolean equals(Object other) {
            return other instanceof Factory;
        }

        @Override
        public final int hashCode() {
            return Factory.class.hashCode();
        }
    }
}
