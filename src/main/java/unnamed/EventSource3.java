/*
 * Exposes a stream of events that carry no data. emitEvent pushes sjm.a into events, and flow is
 * the same object seen through the iaj type.
 */
package unnamed;

public final class EventSource3 {
    public final x0d events = kaj.b(0, 0, null, 7, null);
    public final iaj flow = events;

    public final iaj getFlow() {
        return this.flow;
    }

    public final Object emitEvent(ck4 continuation) {
        Object objEmit = this.events.emit(sjm.a, continuation);
        // When emit returns the same object as ru9.g(), that object is passed back unchanged; any
        // other result becomes sjm.a.
        return objEmit == ru9.g() ? objEmit : sjm.a;
    }
}
