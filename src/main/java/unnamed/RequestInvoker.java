package unnamed;

/** Executes the request with its context and builder when invoked. */
public class RequestInvoker implements Callback {
    public final RequestContext context;
    public final Request.Builder builder;
    public final Request request;

    public RequestInvoker(RequestContext context, Request.Builder builder, Request request) {
        this.context = context;
        this.builder = builder;
        this.request = request;
    }

    @Override
    public Object invoke() {
        return Request.Builder.execute(this.context, this.builder, this.request);
    }
}
