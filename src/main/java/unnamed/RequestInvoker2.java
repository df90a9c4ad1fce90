/*
 * Defers building a request: each invoke passes the captured builder to Request.Builder.buildFrom
 * and returns the result.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public class RequestInvoker2 implements Function0 {
    public final Request.Builder builder;

    public RequestInvoker2(Request.Builder builder1) {
        builder = builder1;
    }

    @Override
    public Object invoke() {
        return Request.Builder.buildFrom(builder);
    }
}
