/*
 * Transform whose apply casts its input to PendingRequest and passes it to process, which wraps
 * the request in a RequestHolder and dispatches it inside a TaggedAction with tag 1.
 */
package unnamed;

public class RequestProcessor implements RequestTransform {
    public final RequestDispatcher dispatcher;

    public RequestProcessor(RequestDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Hands the wrapped request to the dispatcher.
     */
    public PendingRequest process(PendingRequest request) {
        dispatcher.dispatch(new TaggedAction(new RequestHolder(request), 1));
        throw null;
    }

    @Override
    public Object apply(Object input) {
        return process((PendingRequest) input);
    }
}
