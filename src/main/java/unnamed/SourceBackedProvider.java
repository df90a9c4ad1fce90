/*
 * Zero-argument function that reads from its ValueSource on every call, with no caching.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public class SourceBackedProvider implements Function0 {
    public final ValueSource source;

    public SourceBackedProvider(ValueSource source) {
        this.source = source;

    }

    @Override
    public Object invoke() {
        return SourceValues.read(this.source);
    }
}
