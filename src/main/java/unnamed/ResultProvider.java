/*
 * Wraps a ResultHost as a no-argument function; every invoke recomputes through
 * ResultHost.computeResult.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public class ResultProvider implements Function0 {
    public final ResultHost source;

    public ResultProvider(ResultHost source) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        return ResultHost.computeResult(this.source);
    }
}
