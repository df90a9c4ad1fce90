/*
 * Defers a request: the constructor stores a context, builder and request, and each invoke()
 * passes all three to the static Request.Builder.execute and returns its result as a Kotlin
 * Function0.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

/** Executes the request with its context and builder when invoked. */
public class RequestInvoker implements Function0 {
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
